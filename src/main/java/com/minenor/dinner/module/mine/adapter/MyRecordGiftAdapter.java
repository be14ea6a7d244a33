/*
 * Adapts a list of gift records for a list view, where each row shows the giver's avatar,
 * nickname, member badge, house and car icons, a line of profile details, the gift image, a
 * sentence naming the gift and its coin value, and how long ago it was received. Row views are
 * recycled through a ViewHolder stored in the view's tag, so getView sets or resets each badge and
 * icon on every bind. Tapping the avatar opens TaProfileActivity for that user's uid.
 */
package com.minenor.dinner.module.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selmetix.base.utils.DateUtil;
import com.selmetix.base.utils.NavigateManager;
import com.minenor.dinner.R;
import com.minenor.dinner.module.hunt.activity.TaProfileActivity;
import com.minenor.dinner.module.mine.model.GiftRecordInfo;
import com.minenor.dinner.util.TextUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyRecordGiftAdapter extends BaseAdapter{
    private LayoutInflater inflater;
    private Context context;
    /**
     * The caller's list itself, not a copy, so clear and addAll change the caller's list too, and
     * outside changes show up here.
     */
    private List<GiftRecordInfo> groups;

    public MyRecordGiftAdapter(Context context, ArrayList<GiftRecordInfo> groups) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.groups = groups;
    }
    /**
     * Only empties the list; the view does not redraw until notifyDataSetChanged is called on this
     * adapter.
     */
    public void clear()
    {
        groups.clear();
    }

    /**
     * Appends after existing records with no de-duplication, so loading the same page twice shows
     * its rows twice.
     */
    public void addAll(List<GiftRecordInfo> homePageGirlItems) {
        groups.addAll(homePageGirlItems);
    }
    @Override
    public int getCount() {
        return groups.size();
    }

    @Override
    public GiftRecordInfo getItem(int i) {
        return groups.get(i);
    }

    /**
     * The position serves as the id, so ids are not stable once records are cleared or inserted.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            // Passing the parent with false gives the row the parent's layout params without
            // attaching it, since the list view adds the row itself.
            view = inflater.inflate(R.layout.my_gift_record_item_layout, viewGroup, false);
            holder = new ViewHolder();
            holder.head = (RoundedImageView) view.findViewById(R.id.head_img);
            holder.name = (TextView) view.findViewById(R.id.name);
            holder.vipIcon = (ImageView) view.findViewById(R.id.vip_icon);
            holder.carIcon = (ImageView) view.findViewById(R.id.car_icon);
            holder.houseIcon = (ImageView) view.findViewById(R.id.house_icon);
            holder.time = (TextView) view.findViewById(R.id.dynamic_time);
            holder.info = (TextView) view.findViewById(R.id.info);
            holder.giveText = (TextView) view.findViewById(R.id.give_text);
            holder.giftImg = (ImageView) view.findViewById(R.id.gift_img);
            holder.giftNum = (TextView) view.findViewById(R.id.gift_num_txt);
            // Caching the holder in the tag lets a recycled row skip the findViewById lookups on
            // later binds.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final GiftRecordInfo item = getItem(position);
        // With no avatar the recycled image is cleared, so a row never shows the avatar of a
        // record shown before it.
        if (TextUtil.notNull(item.getUser().getAvatar()))
            Glide.with(context).load(item.getUser().getAvatar()).into(holder.head);
        else
            Glide.with(context).load((String) null).into(holder.head);
        // The listener is replaced on every bind, so a recycled avatar opens the profile of the
        // record now shown, captured through the final item.
        holder.head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigateManager.overlay(context, TaProfileActivity.class,item.getUser().getUid());
            }
        });

        Glide.with(context).load(item.getGift().getImg()).into(holder.giftImg);
        holder.name.setText(item.getUser().getNickname());
        int grade = item.getUser().getMember_grade();
        if (grade == 0){
            holder.vipIcon.setVisibility(View.GONE);
            // Clearing the drawable as well as hiding it keeps a recycled row from holding the
            // previous record's badge.
            holder.vipIcon.setImageResource(0);
        }else if (grade == 1){
            holder.vipIcon.setVisibility(View.VISIBLE);
            holder.vipIcon.setImageResource(R.drawable.dinner_icon_vip1);
        }else if (grade == 2){
            holder.vipIcon.setVisibility(View.VISIBLE);
            holder.vipIcon.setImageResource(R.drawable.dinner_icon_vip2);
        }else if (grade == 3){
            holder.vipIcon.setVisibility(View.VISIBLE);
            holder.vipIcon.setImageResource(R.drawable.dinner_icon_vip3);
        }else {
            holder.vipIcon.setVisibility(View.VISIBLE);
            holder.vipIcon.setImageResource(R.drawable.dinner_icon_vip4);
        }

        // Only a value of exactly 1 shows the icon; any other value hides it, which also resets a
        // recycled row.
        if (item.getUser().getHouse_confirm() == 1){
            holder.houseIcon.setVisibility(View.VISIBLE);
        }else{
            holder.houseIcon.setVisibility(View.GONE);
        }

        if (item.getUser().getCar_confirm() == 1){
            holder.carIcon.setVisibility(View.VISIBLE);
            // The car icon image comes from the user's own URL and is loaded only while the icon
            // is visible.
            Glide.with(context).load(item.getUser().getCar_icon()).into(holder.carIcon);
        }else{
            holder.carIcon.setVisibility(View.GONE);
        }

        holder.giveText.setText("赠送你" + item.getGift().getGift_name() + "，价值" + item.getGift().getGift_money() + "金币");
        // receive_time is in seconds, and multiplying by 1000L makes the product a long, so
        // 3,000,000 seconds gives 3,000,000,000 ms, past the int limit of 2,147,483,647.
        holder.time.setText(DateUtil.getHowLong(new Date().getTime(),item.getGift().getReceive_time()*1000L));
        // Joins age, income, job and abode with slashes, for example 28岁/income/job/abode,
        // printing "null" for any missing string.
        holder.info.setText(item.getUser().getAge() + "岁/" + item.getUser().getAnnual_income() + "/" + item.getUser().getJob() + "/"
                + item.getUser().getAbode());

        return view;
    }


    private class ViewHolder {
        RoundedImageView head;
        TextView name;
        ImageView carIcon;
        ImageView houseIcon;
        ImageView vipIcon;
        TextView time,info,giveText;
        ImageView giftImg;
        TextView giftNum;
    }
}
