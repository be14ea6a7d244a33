/*
 * Binds gift records to ListView rows, each showing the other user's avatar, name, member badge,
 * elapsed time, a slash-joined profile summary, the gift picture, verification badges and a gift
 * state. The number parsed from the constructor's string picks the viewpoint: 1 labels the gift
 * "送给她" and can offer two actions, any other value labels it "送给我" and offers at most one. An
 * action does not change its row; after a dialog confirm it posts an event on the default EventBus
 * with the record id and to_uid, and the list's owner must reload the data. clear and addAll only
 * edit the backing list, so callers call notifyDataSetChanged afterwards.
 */
package com.minenor.dinner.module.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selmetix.base.utils.DateUtil;
import com.selmetix.base.utils.NavigateManager;
import com.minenor.dinner.R;
import com.minenor.dinner.module.hunt.activity.TaProfileActivity;
import com.minenor.dinner.module.message.model.ConfirmMeetEvent;
import com.minenor.dinner.module.message.model.MyGiftInfoBasic;
import com.minenor.dinner.module.message.model.NotMeetEvent;
import com.minenor.dinner.module.message.model.YesMeetEvent;
import com.minenor.dinner.util.AppDialogHelper;
import com.minenor.dinner.util.TextUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyGiftAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * The constructor's list is kept by reference, so clear and addAll also change the caller's
     * list, and neither one refreshes the view.
     */
    private List<MyGiftInfoBasic> groups;
    private Context context;
    /**
     * Viewpoint flag: 1 selects the "送给她" layout and opens to_uid on an avatar tap; every other
     * value selects the "送给我" layout and opens uid.
     */
    private int intSex;
    private String isman;

    public MyGiftAdapter(Context context, ArrayList<MyGiftInfoBasic> groups, String isman) {
        this.isman = isman;
        // Integer.parseInt throws NumberFormatException for a null or non-numeric string, so the
        // adapter cannot be built with such a value.
        intSex = Integer.parseInt(isman);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.groups = groups;
    }

    public void clear() {
        groups.clear();
    }

    public void addAll(List<MyGiftInfoBasic> homePageGirlItems) {
        groups.addAll(homePageGirlItems);
    }

    @Override
    public MyGiftInfoBasic getItem(int position) {
        return groups.get(position);
    }

    @Override
    public int getCount() {
        return groups.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a different record after clear or addAll.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row inflates the layout once and caches its child views in a ViewHolder on the
        // tag; a recycled row reuses them, so each branch below must set every view it can change
        // or the previous item's state shows through.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.my_gift_item_layout, parent, false);
            holder = new ViewHolder();
            holder.head = (RoundedImageView) convertView.findViewById(R.id.head_img);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.vipIcon = (ImageView) convertView.findViewById(R.id.vip_icon);
            holder.time = (TextView) convertView.findViewById(R.id.dynamic_time);
            holder.info = (TextView) convertView.findViewById(R.id.info);
            holder.giveText = (TextView) convertView.findViewById(R.id.give_text);
            holder.giftImg=(ImageView) convertView.findViewById(R.id.gift_img);
            holder.giftNum=(TextView) convertView.findViewById(R.id.gift_num_txt);
            holder.buttonLayout=(LinearLayout)convertView.findViewById(R.id.button_layout);
            holder.buttonLeft=(TextView)convertView.findViewById(R.id.button_left);
            holder.buttonRight=(TextView)convertView.findViewById(R.id.button_right);
            holder.giftStatus=(TextView)convertView.findViewById(R.id.gift_status);

            holder.carIcon=(ImageView)convertView.findViewById(R.id.car_icon);
            holder.zyrzIcon=(ImageView)convertView.findViewById(R.id.zyrz_icon);
            holder.sprzIcon=(ImageView)convertView.findViewById(R.id.sprz_icon);
            holder.houseIcon=(ImageView)convertView.findViewById(R.id.house_icon);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final MyGiftInfoBasic item = getItem(position);
        // With no path a null load cancels any pending request and clears the head image, so a
        // recycled row does not keep the previous user's avatar.
        if (TextUtil.notNull(item.getBasic().getPath())) {
            Glide.with(context).load(item.getBasic().getPath()).into(holder.head);
        } else {
            Glide.with(context).load((String) null).into(holder.head);
        }
        // The listener is replaced on every bind so that it captures this row's item rather than
        // whichever item the recycled row held before.
        holder.head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (intSex==1) {
                    NavigateManager.overlay(context, TaProfileActivity.class, item.getBasic().getTo_uid());
                } else {
                    NavigateManager.overlay(context, TaProfileActivity.class, item.getBasic().getUid());
                }

            }
        });

        Glide.with(context).load(item.getBasic().getGift_pic()).into(holder.giftImg);

        holder.name.setText(item.getBasic().getNickname());

        // Grade 0 hides the badge and clears its drawable; 1 to 3 each have their own drawable;
        // any other value, including negatives or grades above 3, shows the grade-4 drawable.
        int vipInt = item.getBasic().getMember_grade();

        if (vipInt == 0) {
            holder.vipIcon.setVisibility(View.GONE);
            holder.vipIcon.setImageResource(0);
        } else if (vipInt == 1) {
            holder.vipIcon.setVisibility(View.VISIBLE);
            holder.vipIcon.setImageResource(R.drawable.dinner_icon_vip1);
        } else if (vipInt == 2) {
            holder.vipIcon.setVisibility(View.VISIBLE);
            holder.vipIcon.setImageResource(R.drawable.dinner_icon_vip2);
        } else if (vipInt == 3) {
            holder.vipIcon.setVisibility(View.VISIBLE);
            holder.vipIcon.setImageResource(R.drawable.dinner_icon_vip3);
        } else {
            holder.vipIcon.setVisibility(View.VISIBLE);
            holder.vipIcon.setImageResource(R.drawable.dinner_icon_vip4);
        }


         // create_time holds seconds; multiplying by 1000L turns it into milliseconds in long
         // arithmetic, matching the millisecond "now" passed first to getHowLong.
         holder.time.setText(DateUtil.getHowLong(new Date().getTime(), item.getBasic().getCreate_time()*1000L));


        // Each piece of the summary ends with "/" and the last slash is cut afterwards. Example:
        // age 25, high "170", empty annual income, job "Teacher", abode "Shanghai" gives
        // "25岁/170cm/Teacher/Shanghai"; a high of "0" is dropped just like an empty one.
        StringBuilder sb = new StringBuilder();
        sb
                .append(item.getBasic().getAge())//
                .append("岁")//
                .append("/");
        // 身高
        String income = item.getBasic().getHigh();
        if (!TextUtils.isEmpty(income) && !income.equals("0")) {

            sb.append(income + "cm")//
                    .append("/");
        }
        // 年收入
        String incomeSe = item.getBasic().getAnnual_income();
        if (!TextUtils.isEmpty(incomeSe)) {
            sb.append(incomeSe)//
                    .append("/");
        }
        // This piece always ends with a slash, so the delete below always has a trailing slash to
        // remove.
        sb.append(item.getBasic().getJob() +
                "/" + item.getBasic().getAbode() +
                "/");
        sb.delete(sb.length() - "/".length(), sb.length());
        holder.info.setText(sb.toString());


        // Flag 1: status 2 and 4 show a closing text, status 1 shows both action buttons, and any
        // other status shows the "platform is handling the no-show" text. Every branch sets the
        // visibility of both the button row and the status text, which resets a recycled row.
        if(intSex==1) {
            holder.giveText.setText("送给她");

            if(item.getBasic().getStatus()==2){
                holder.buttonLayout.setVisibility(View.GONE);
                holder.giftStatus.setVisibility(View.VISIBLE);
                holder.giftStatus.setText("已结束，礼物已送给对方");

            } else if(item.getBasic().getStatus()==1){
                holder.buttonLayout.setVisibility(View.VISIBLE);
                holder.giftStatus.setVisibility(View.GONE);


                holder.buttonLeft.setVisibility(View.VISIBLE);
                holder.buttonLeft.setText("对方爽约");
                // Confirming the dialog posts NotMeetEvent with the record id and to_uid; cancel
                // does nothing, and the row keeps its buttons until the data is reloaded.
                holder.buttonLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppDialogHelper.showNormalDialog(context,
                                "若对方爽约，平台将介入处理，若情况属实礼物花费将全额退还，您确认对方已爽约吗？",
                                new AppDialogHelper.DialogOperCallback() {
                                    @Override
                                    public void onDialogCancelClick() {

                                    }

                                    @Override
                                    public void onDialogConfirmClick() {
                                        EventBus.getDefault().post(new NotMeetEvent(item.getBasic().getId(),item.getBasic().getTo_uid()));
                                    }
                                });
                    }
                });


                holder.buttonRight.setVisibility(View.VISIBLE);
                holder.buttonRight.setText("她已赴约");
                // Confirming posts ConfirmMeetEvent with the same id and to_uid pair as the left
                // button.
                holder.buttonRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppDialogHelper.showNormalDialog(context,
                                "若对方已赴约，礼物将赠送给对方，您确认要将礼物赠送给对方吗?",
                                new AppDialogHelper.DialogOperCallback() {
                                    @Override
                                    public void onDialogCancelClick() {

                                    }

                                    @Override
                                    public void onDialogConfirmClick() {
                                        EventBus.getDefault().post(new ConfirmMeetEvent(item.getBasic().getId(),item.getBasic().getTo_uid()));
                                    }
                                });
                    }
                });


            } else if(item.getBasic().getStatus()==4){
                holder.buttonLayout.setVisibility(View.GONE);
                holder.giftStatus.setVisibility(View.VISIBLE);
                holder.giftStatus.setText("对方爽约，礼物已退回");

            } else {
                holder.buttonLayout.setVisibility(View.GONE);
                holder.giftStatus.setVisibility(View.VISIBLE);
                holder.giftStatus.setText("对方爽约，平台处理中");

            }
        } else {
            // Other flag values: status 1 shows one "我已赴约" button only while female_went is 0, and
            // otherwise a waiting text; statuses 2 and 3 have their own texts, and any other
            // status reads as the gift being returned.
            holder.giveText.setText("送给我");

            if(item.getBasic().getStatus()==1 ){

                if(item.getBasic().getFemale_went()==0) {

                    holder.buttonLayout.setVisibility(View.VISIBLE);

                    // Only the right button is used under this flag, so the left one is hidden and
                    // the row offers a single action.
                    holder.buttonLeft.setVisibility(View.GONE);
                    holder.buttonRight.setVisibility(View.VISIBLE);
                    holder.buttonRight.setText("我已赴约");
                    // Confirming posts YesMeetEvent; the 48-hour rule quoted in the dialog is not
                    // applied anywhere in this adapter.
                    holder.buttonRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppDialogHelper.showNormalDialog(context,
                                    "若对方确认您已赴约或48小时未处理，礼物将自动发送给您，你确定你已赴约吗？",
                                    new AppDialogHelper.DialogOperCallback() {
                                        @Override
                                        public void onDialogCancelClick() {

                                        }

                                        @Override
                                        public void onDialogConfirmClick() {
                                            EventBus.getDefault().post(new YesMeetEvent(item.getBasic().getId(), item.getBasic().getTo_uid()));
                                        }
                                    });
                        }
                    });


                    holder.giftStatus.setVisibility(View.GONE);

                } else {
                    holder.buttonLayout.setVisibility(View.GONE);
                    holder.giftStatus.setVisibility(View.VISIBLE);
                    holder.giftStatus.setText("已确认赴约，等待对方确认");
                }
            } else if(item.getBasic().getStatus()==2){
                holder.buttonLayout.setVisibility(View.GONE);
                holder.giftStatus.setVisibility(View.VISIBLE);
                holder.giftStatus.setText("约会结束，礼物已收到");
            } else if(item.getBasic().getStatus()==3){
                holder.buttonLayout.setVisibility(View.GONE);
                holder.giftStatus.setVisibility(View.VISIBLE);
                holder.giftStatus.setText("对方申诉，平台介入中");
            } else {
                holder.buttonLayout.setVisibility(View.GONE);
                holder.giftStatus.setVisibility(View.VISIBLE);
                holder.giftStatus.setText("礼物已退还");
            }

        }

        // Each badge is hidden unless its confirm flag is exactly 1. Only the car badge gets its
        // image from a URL; the house, job and video badges are only toggled and their images are
        // not set here.
        if(item.getBasic().getCar_confirm()==1){
            holder.carIcon.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.getBasic().getCar_icon()).into(holder.carIcon);
        } else {
            holder.carIcon.setVisibility(View.GONE);
        }

        if(item.getBasic().getHouse_confirm()==1){
            holder.houseIcon.setVisibility(View.VISIBLE);
        } else {
            holder.houseIcon.setVisibility(View.GONE);
        }

        if(item.getBasic().getJob_confirm()==1){
            holder.zyrzIcon.setVisibility(View.VISIBLE);
        } else {
            holder.zyrzIcon.setVisibility(View.GONE);
        }

        if(item.getBasic().getVideo_confirm()==1){
            holder.sprzIcon.setVisibility(View.VISIBLE);
        } else {
            holder.sprzIcon.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Holds the child views looked up once per inflated row, so a rebind skips findViewById.
     */
    private class ViewHolder {
        RoundedImageView head;
        TextView name;
        ImageView vipIcon;
        TextView time;
        TextView info;
        TextView giveText;
        ImageView giftImg;
        TextView giftNum;
        LinearLayout buttonLayout;
        TextView buttonLeft;
        TextView buttonRight;
        TextView giftStatus;


        ImageView carIcon;
        ImageView zyrzIcon;
        ImageView sprzIcon;
        ImageView houseIcon;
    }


}
