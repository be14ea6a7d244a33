/*
 * Fills rows of flash_item_layout from a list of LoveUserInfo records, recycling row views through
 * a ViewHolder kept in each view's tag. The adapter works on the caller's list directly, so clear
 * and addAll change that same list. getView rewrites the row's fields on each bind, because a
 * recycled row still holds the previous item's values. The intSex value parsed in the constructor
 * picks the wording, and the button posts a JoinDateEvent on the default EventBus.
 */
package com.minenor.dinner.module.flash.adapter;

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
import com.minenor.dinner.R;
import com.minenor.dinner.module.dynamic.model.LoveUserInfo;
import com.minenor.dinner.module.flash.model.JoinDateEvent;
import com.minenor.dinner.util.TextUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainFlashAdapter extends BaseAdapter {

    private Context context;

    private int intSex;
    private String isman;

    private LayoutInflater inflater;
    private List<LoveUserInfo> groups;

    public MainFlashAdapter(Context context, ArrayList<LoveUserInfo> groups, String isman) {
        this.isman = isman;
        // Integer.parseInt throws NumberFormatException if isman is null or not a plain integer,
        // so construction fails for such input.
        intSex = Integer.parseInt(isman);
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.groups = groups;
    }

    /**
     * Neither clear nor addAll calls notifyDataSetChanged, so the caller must call it after
     * changing the list for the rows to update.
     */
    public void clear() {
        groups.clear();
    }

    public void addAll(List<LoveUserInfo> homePageGirlItems) {
        groups.addAll(homePageGirlItems);
    }


    @Override
    public LoveUserInfo getItem(int position) {
        return groups.get(position);
    }

    @Override
    public int getCount() {
        return groups.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated only when there is no view to recycle. The holder caches all the
        // child lookups and is stored as the view's tag, which the else branch casts back.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.flash_item_layout, parent, false);
            holder = new ViewHolder();
            holder.head = (RoundedImageView) convertView.findViewById(R.id.head_img);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.vipIcon = (ImageView) convertView.findViewById(R.id.vip_icon);
            holder.zyrzIcon = (ImageView) convertView.findViewById(R.id.zyrz_icon);
            holder.sprzIcon = (ImageView) convertView.findViewById(R.id.sprz_icon);
            holder.carIcon = (ImageView) convertView.findViewById(R.id.car_icon);
            holder.houseIcon = (ImageView) convertView.findViewById(R.id.house_icon);
            holder.time = (TextView) convertView.findViewById(R.id.dynamic_time);
            holder.info = (TextView) convertView.findViewById(R.id.info);
            holder.reasonText = (TextView) convertView.findViewById(R.id.reson_text);
            holder.place = (TextView) convertView.findViewById(R.id.place);
            holder.joinTime = (TextView) convertView.findViewById(R.id.time);
            holder.giftText = (TextView) convertView.findViewById(R.id.gift);
            holder.giftImg = (ImageView) convertView.findViewById(R.id.gift_img);
            holder.giftMoneyText = (TextView) convertView.findViewById(R.id.gift_money);
            holder.joinBtn = (TextView) convertView.findViewById(R.id.join_btn);
            holder.giftLayout = (LinearLayout) convertView.findViewById(R.id.layout_forth);
            convertView.setTag(holder);

        } else {

            holder = (ViewHolder) convertView.getTag();

        }

        final LoveUserInfo item = getItem(position);

        // The avatar chain getBasic, getAvatar, getImg must be non-null or this throws. With no
        // URL, any pending load is replaced and the image from a recycled row is cleared.
        if (TextUtil.notNull(item.getBasic().getAvatar().getImg().getUrl()))
            Glide.with(context).load(item.getBasic().getAvatar().getImg().getUrl()).into(holder.head);
        else
            Glide.with(context).load((String) null).into(holder.head);

        holder.name.setText(item.getBasic().getNickname());

        // Grade 0 hides the icon and clears its image, and grades 1 to 3 pick matching drawables.
        // Any other value, such as 5 or -1, shows the vip4 drawable.
        int grade = item.getStatus().getMember_grade();

        if (grade == 0) {

            holder.vipIcon.setVisibility(View.GONE);
            holder.vipIcon.setImageResource(0);

        } else if (grade == 1) {

            holder.vipIcon.setVisibility(View.VISIBLE);
            holder.vipIcon.setImageResource(R.drawable.dinner_icon_vip1);

        } else if (grade == 2) {

            holder.vipIcon.setVisibility(View.VISIBLE);
            holder.vipIcon.setImageResource(R.drawable.dinner_icon_vip2);

        } else if (grade == 3) {

            holder.vipIcon.setVisibility(View.VISIBLE);
            holder.vipIcon.setImageResource(R.drawable.dinner_icon_vip3);

        } else {

            holder.vipIcon.setVisibility(View.VISIBLE);
            holder.vipIcon.setImageResource(R.drawable.dinner_icon_vip4);

        }

        // Each confirmation flag shows its icon only when it equals 1. Every branch sets
        // visibility both ways, because a recycled row keeps the last item's state.
        if (item.getBasic().getJob_confirm() == 1) {
            holder.zyrzIcon.setVisibility(View.VISIBLE);
        } else {
            holder.zyrzIcon.setVisibility(View.GONE);
        }

        if (item.getBasic().getCar_confirm() == 1) {
            holder.carIcon.setVisibility(View.VISIBLE);
            // The car image is loaded only when the car is confirmed. When the icon is hidden, a
            // recycled row keeps its old image, but it is not visible.
            Glide.with(context).load(item.getBasic().getCar_icon()).into(holder.carIcon);
        } else {
            holder.carIcon.setVisibility(View.GONE);
        }

        if (item.getBasic().getHouse_confirm() == 1) {
            holder.houseIcon.setVisibility(View.VISIBLE);
        } else {
            holder.houseIcon.setVisibility(View.GONE);
        }

        if (item.getBasic().getVideo_confirm() == 1) {
            holder.sprzIcon.setVisibility(View.VISIBLE);
        } else {
            holder.sprzIcon.setVisibility(View.GONE);
        }

        // create_time is scaled by 1000 to match the millisecond clock from Date.getTime, and the
        // long literal keeps the multiplication out of int arithmetic.
        holder.time.setText(DateUtil.getHowLong(new Date().getTime(), item.getBasic().getCreate_time() * 1000L));

        // Joins age, height, job and abode with slashes, leaving out an empty or "0" height and an
        // empty job. For example, age 25, high "170", an empty job and abode "X" give 25岁/170cm/X
        // once the trailing slash is cut.
        StringBuilder builder = new StringBuilder();
        builder.append(item.getBasic().getAge()).append("岁").append("/");
        String income = item.getBasic().getHigh();
        if (!TextUtils.isEmpty(income) && !income.equals("0")) {
            builder.append(income + "cm").append("/");
        }

        if (!TextUtils.isEmpty(item.getBasic().getJob())) {
            builder.append(item.getBasic().getJob()).append("/");
        }

        // The abode piece always ends with a slash, so the delete removes exactly that final
        // separator.
        builder.append(item.getBasic().getAbode() + "/");
        builder.delete(builder.length() - "/".length(), builder.length());
        holder.info.setText(builder.toString());

        // When notNull fails, a fixed label is written, so the recycled row's old address or time
        // is replaced.
        if (TextUtil.notNull(item.getBasic().getAddress())) {
            holder.place.setText(item.getBasic().getAddress());
        } else {
            holder.place.setText("地点不限");
        }
        if (TextUtil.notNull(item.getBasic().getParty_time())) {
            holder.joinTime.setText(item.getBasic().getParty_time());
        } else {
            holder.joinTime.setText("时间不限");
        }


        // The gift picture is loaded whether or not the gift layout ends up visible.
        Glide.with(context).load(item.getBasic().getGift_pic()).into(holder.giftImg);

        // An intSex of 1 takes the first wording for the gift, reason and button. A value of 0, or
        // any other value, takes the else branch.
        if (intSex == 1) {
            holder.giftText.setText("想要约会礼物：" + item.getBasic().getParty_gift());
            holder.reasonText.setText("想和土豪" + item.getBasic().getParty_aim());
            holder.joinBtn.setText("约她");
        } else {
            holder.giftText.setText("愿赠约会礼物：" + item.getBasic().getParty_gift());
            holder.reasonText.setText("想和美女" + item.getBasic().getParty_aim());
            holder.joinBtn.setText("报名");
        }

        // The gift layout is hidden when party_gift fails notNull, after its text has already been
        // set.
        if (!TextUtil.notNull(item.getBasic().getParty_gift())) {
            holder.giftLayout.setVisibility(View.GONE);
        } else {
            holder.giftLayout.setVisibility(View.VISIBLE);
        }

        // The gift value shows only when it is present and not "0". For "50", the text reads
        // 价值50金币.
        if (TextUtil.notNull(item.getBasic().getGift_value()) && !item.getBasic().getGift_value().equals("0")) {
            holder.giftMoneyText.setVisibility(View.VISIBLE);
            holder.giftMoneyText.setText("价值" + item.getBasic().getGift_value() + "金币");
        } else {
            holder.giftMoneyText.setVisibility(View.GONE);
        }

        // A new listener is set on every bind, replacing the one from the row's previous item. It
        // captures the final item, so the event carries this row's uid and id.
        holder.joinBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                EventBus.getDefault().post(new JoinDateEvent(item.getBasic().getUid(), item.getBasic().getId()));

            }
        });


        return convertView;
    }

    /**
     * Holds the child views looked up once per inflated row, so later binds skip findViewById.
     */
    private class ViewHolder {

        RoundedImageView head;
        TextView name;
        ImageView vipIcon;
        ImageView zyrzIcon;
        ImageView sprzIcon;
        ImageView carIcon;
        ImageView houseIcon;
        TextView time;
        TextView info;
        TextView joinTime;
        TextView place;
        TextView giftText;
        TextView reasonText;

        ImageView giftImg;
        TextView giftMoneyText;

        TextView joinBtn;

        LinearLayout giftLayout;

    }
}
