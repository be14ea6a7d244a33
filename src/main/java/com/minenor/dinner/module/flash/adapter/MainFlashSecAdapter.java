/*
 * Binds a list of LoveUserInfo records to rows of flash_item_layout and reuses inflated rows
 * through a ViewHolder kept in each row's tag. The constructor parses isman once into intSex. When
 * intSex is 1, getView uses one set of gift, reason and button texts; any other value gets the
 * other set. The adapter keeps the caller's list object itself. clear and addAll change that list
 * but do not notify the list view, so the caller must call notifyDataSetChanged to redraw. Tapping
 * a row's join button posts a JoinDateEventSec to the default EventBus with that row's uid and id.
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
import com.minenor.dinner.module.flash.model.JoinDateEventSec;
import com.minenor.dinner.util.TextUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *闪约列表（第二个）
 */
public class MainFlashSecAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * The same ArrayList object the caller passed in, not a copy, so changes made on either side
     * show up in both.
     */
    private List<LoveUserInfo> groups;
    private String isman;
    private int intSex;


    public MainFlashSecAdapter(Context context, ArrayList<LoveUserInfo> groups, String isman) {
        this.isman = isman;
        // Integer.parseInt throws NumberFormatException for a string that is not a plain integer,
        // so construction fails for such an isman.
        intSex = Integer.parseInt(isman);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.groups = groups;
    }

    /**
     * This also empties the caller's list, because both refer to the same object.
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
        // The id is just the position, so after clear or addAll the same id can point to a
        // different user.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Passing parent with false gives the row its layout params without attaching it, as
            // BaseAdapter requires.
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
        // final lets the click listener below capture this row's item.
        final LoveUserInfo item = getItem(position);
        //头像
        if (TextUtil.notNull(item.getBasic().getAvatar().getImg().getUrl())) {
            // When the avatar URL is empty the image is cleared below, so a recycled row does not
            // show another user's avatar.
            Glide.with(context)
                    .load(item.getBasic().getAvatar().getImg().getUrl())
                    .into(holder.head);
        } else {
            Glide.with(context).load((String) null).into(holder.head);
        }

        //姓名
        holder.name.setText(item.getBasic().getNickname());

        //vip
        int grade = item.getStatus().getMember_grade();
        // Grade 0 hides the badge and clears its image. Grades 1 to 3 pick their own icon. Any
        // other value, including a negative one or one above 3, shows the vip4 icon.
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

        //职业认证
        if (item.getBasic().getJob_confirm() == 1) {
            // Each badge sets its visibility in both branches because the row may be recycled, and
            // a badge left visible from an earlier user would otherwise stay on screen.
            holder.zyrzIcon.setVisibility(View.VISIBLE);
        } else {
            holder.zyrzIcon.setVisibility(View.GONE);
        }

        //车认证
        if (item.getBasic().getCar_confirm() == 1) {
            holder.carIcon.setVisibility(View.VISIBLE);
            // The car icon is loaded from a URL only for confirmed users; for others the view is
            // hidden but keeps its last image.
            Glide.with(context)
                    .load(item.getBasic().getCar_icon())
                    .into(holder.carIcon);
        } else {
            holder.carIcon.setVisibility(View.GONE);
        }

        //房产认证
        if (item.getBasic().getHouse_confirm() == 1) {
            holder.houseIcon.setVisibility(View.VISIBLE);
        } else {
            holder.houseIcon.setVisibility(View.GONE);
        }

        //视屏认证
        if (item.getBasic().getVideo_confirm() == 1) {
            holder.sprzIcon.setVisibility(View.VISIBLE);
        } else {
            holder.sprzIcon.setVisibility(View.GONE);
        }

        long uLong = item.getBasic().getCreate_time();

        // create_time is in seconds and is multiplied by 1000 into milliseconds as a long. For
        // example, 1,000 s becomes 1,000,000 ms. It is passed with the current time in
        // milliseconds.
        holder.time.setText(DateUtil.getHowLong(new Date().getTime(), uLong * 1000));

        StringBuilder builder = new StringBuilder();

        builder.append(item.getBasic().getAge() + "岁" + "/");

        String income = item.getBasic().getHigh();

        if (!TextUtils.isEmpty(income)) {
            // The height part is skipped when getHigh returns an empty string or "0". With "0",
            // the text becomes "25岁/教师/上海".
            if (!income.equals("0")) {
                builder.append(income + "cm" + "/");
            }
        }

        builder.append(item.getBasic().getJob() + "/" + item.getBasic().getAbode() + "/");
        builder.delete(builder.length() - "/".length(), builder.length());

        holder.info.setText(builder.toString());

        if (TextUtil.notNull(item.getBasic().getAddress())) {
            holder.place.setText(item.getBasic().getAddress());
        } else {
            // Fixed fallback text shown when the address fails notNull.
            holder.place.setText("地点不限");
        }
        if (TextUtil.notNull(item.getBasic().getParty_time())) {
            holder.joinTime.setText(item.getBasic().getParty_time());
        } else {
            holder.joinTime.setText("时间不限");
        }
        Glide.with(context)
                .load(item.getBasic().getGift_pic())
                .into(holder.giftImg);

        // intSex 1 selects the "想要"/"约她" wording; every other value gets the "愿赠"/"报名" wording.
        if (intSex == 1) {

            holder.giftText.setText("想要约会礼物：" + item.getBasic().getParty_gift());
            holder.reasonText.setText("想和土豪" + item.getBasic().getParty_aim());
            holder.joinBtn.setText("约她");

        } else {

            holder.giftText.setText("愿赠约会礼物：" + item.getBasic().getParty_gift());
            holder.reasonText.setText("想和美女" + item.getBasic().getParty_aim());
            holder.joinBtn.setText("报名");

        }

        // The gift text was set above in all cases; this only decides whether its layout is shown.
        if (!TextUtil.notNull(item.getBasic().getParty_gift())) {
            holder.giftLayout.setVisibility(View.GONE);
        } else {
            holder.giftLayout.setVisibility(View.VISIBLE);
        }

        // The equals("0") check runs only when notNull passed. For example, a value of "0" hides
        // the amount, and "50" shows "价值50金币".
        if (!TextUtil.notNull(item.getBasic().getGift_value()) || item.getBasic().getGift_value().equals("0")) {

            holder.giftMoneyText.setVisibility(View.GONE);

        } else {
            holder.giftMoneyText.setVisibility(View.VISIBLE);
            holder.giftMoneyText.setText("价值" + item.getBasic().getGift_value() + "金币");
        }

        // A new listener replaces the old one on each bind, so a recycled button always refers to
        // the item currently shown in its row.
        holder.joinBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // EventBus delivers by event class, so only subscribers to JoinDateEventSec
                // receive this. The uid is the first argument and the id the second.
                EventBus.getDefault().post(new JoinDateEventSec(item.getBasic().getUid(),item.getBasic().getId()));            }
        });

        return convertView;
    }

    private class ViewHolder {
        RoundedImageView head; //头像
        TextView name; //姓名
        ImageView vipIcon; //用户等级
        ImageView zyrzIcon; //职业认证
        ImageView sprzIcon; //视频认证
        ImageView carIcon; //车认证
        ImageView houseIcon; //房产认证
        TextView time; //时间
        TextView info; //年龄+身高+职业+居住地

        TextView reasonText; //想和土豪/美女
        TextView place; //地点
        TextView joinTime; //时间
        TextView giftText; //想要约会礼物
        ImageView giftImg; //礼物图片
        TextView giftMoneyText; //礼物价格
        LinearLayout giftLayout;

        TextView joinBtn; //约她/报名
    }
}
