/*
 * Fills a messages list with notifications about a post that was either liked (news_type "1") or
 * commented on (news_type "0"). getView reuses one layout through a ViewHolder, then for the
 * current NotifycationInfo loads the sender's avatar, nickname and time. It shows either a like
 * icon or the comment text, and shows the post as text, an image or a video cover according to
 * image_video. Tapping the avatar opens the sender's profile only when the sender's gender differs
 * from the value given at construction; otherwise a toast is shown.
 */
package com.minenor.dinner.module.dynamic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selmetix.base.utils.NavigateManager;
import com.selmetix.base.utils.ToastUtil;
import com.minenor.dinner.R;
import com.minenor.dinner.module.dynamic.model.NotifycationInfo;
import com.minenor.dinner.module.hunt.activity.TaProfileActivity;
import com.minenor.dinner.util.TextUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 我的消息
 */
public class DynamicMessageAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<NotifycationInfo> groups;
    private String isman;
    private int intSex;
    public DynamicMessageAdapter(Context context,
                                 ArrayList<NotifycationInfo> objects, String isman) {
        this.isman=isman;
        // isman must be a numeric string, because it is parsed here, at construction, and a
        // non-numeric value throws NumberFormatException. The parsed int is what the avatar click
        // compares against each sender's gender.
        this.intSex=Integer.parseInt(isman);
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.groups = objects;
    }

    /**
     * These change the constructor's list in place and do not notify observers, so
     * notifyDataSetChanged must follow for the list to redraw.
     */
    public void clear() {
        groups.clear();
    }

    public void addAll(List<NotifycationInfo> objects) {
        groups.addAll(objects);
    }

    /**
     * One holder serves both notification kinds and all three post forms. Each bind therefore sets
     * the visibility of every optional view instead of relying on the layout defaults.
     */
    private class ViewHolder {
        RoundedImageView head;
        TextView talkName;
        ImageView talkPraise;
        TextView talkContent;
        TextView talkTime;
        ImageView talkPic;
        RelativeLayout videoLayout;
        ImageView videoPic;
        TextView talkPublicContent;
    }

    public NotifycationInfo getItem(int position) {
        return groups.get(position);
    }

    public int getCount() {
        return groups.size();
    }

    public long getItemId(int position) {
        return position;
    }


    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.dynamic_message_item,
                    parent, false);
            holder = new ViewHolder();
            holder.head = (RoundedImageView) convertView
                    .findViewById(R.id.riv_avatar);
            holder.talkName = (TextView) convertView
                    .findViewById(R.id.talk_name);
            holder.talkPraise = (ImageView) convertView
                    .findViewById(R.id.talk_praise);
            holder.talkContent = (TextView) convertView
                    .findViewById(R.id.talk_content);
            holder.talkTime = (TextView) convertView
                    .findViewById(R.id.talk_time);
            holder.talkPic = (ImageView) convertView
                    .findViewById(R.id.talk_pic);
            holder.videoLayout = (RelativeLayout) convertView
                    .findViewById(R.id.video_layout);
            holder.videoPic = (ImageView) convertView
                    .findViewById(R.id.video_pic);
            holder.talkPublicContent = (TextView) convertView.findViewById(R.id.talk_public_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final NotifycationInfo item = getItem(position);
        // The handler is reattached on every bind and captures the final item, so a recycled row
        // opens the profile of the notification now shown in it.
        holder.head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Genders are compared as ints. A differing value opens TaProfileActivity with the
                // sender's uid through NavigateManager.overlay, and an equal value shows a toast
                // instead.
                if (intSex!=item.getBasic().getGender()) {
                    NavigateManager.overlay(context, TaProfileActivity.class, item.getBasic().getUid());
                } else {
                    ToastUtil.showToast(context, "无法查看同性用户的个人主页。");
                }
            }
        });
        // news_type must be non-null, because equals is called on it.
        if (item.getBasic().getNews_type().equals("1")) {//动态被赞通知
            if (TextUtil.notNull(item.getBasic().getAvatar().getImg().getUrl()))
                Glide.with(context).load(item.getBasic().getAvatar().getImg().getUrl()).into(holder.head);
            else
                Glide.with(context).load((String) null).into(holder.head);
            holder.talkName.setText(item.getBasic().getNickname());
            // A like shows the praise icon and hides the comment text. Both are set because the
            // row may have held a comment notification before.
            holder.talkPraise.setVisibility(View.VISIBLE);
            holder.talkContent.setVisibility(View.GONE);
            // The time is formatted as month-day hour:minute in the default locale and the default
            // time zone, using a new formatter on each bind.
            SimpleDateFormat formatSec = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
            // create_time arrives as a string of seconds. Multiplying the parsed int by the long
            // 1000L gives milliseconds without int overflow, so "90" becomes 90000 ms after the
            // epoch.
            holder.talkTime.setText(formatSec.format(new Date(Integer.parseInt(item.getBasic().getCreate_time()) * 1000L)));
            // image_video "0" shows the post text, "1" shows its photo and "2" shows its video
            // cover. Each branch sets all three views, so leftovers from a recycled row are
            // hidden.
            if (item.getBasic().getDynamics().getImage_video().equals("0")) {
                holder.talkPublicContent.setVisibility(View.VISIBLE);
                holder.talkPublicContent.setText(item.getBasic().getDynamics().getContent());
                holder.talkPic.setVisibility(View.GONE);
                holder.videoLayout.setVisibility(View.GONE);
            } else if (item.getBasic().getDynamics().getImage_video().equals("1")) {
                holder.talkPublicContent.setVisibility(View.GONE);
                holder.talkPic.setVisibility(View.VISIBLE);
                Glide.with(context).load(item.getBasic().getDynamics().getPhoto().getImg().getUrl()).into(holder.talkPic);
                holder.videoLayout.setVisibility(View.GONE);
            } else if (item.getBasic().getDynamics().getImage_video().equals("2")) {
                holder.talkPublicContent.setVisibility(View.GONE);
                holder.talkPic.setVisibility(View.GONE);
                holder.videoLayout.setVisibility(View.VISIBLE);
                // The video cover URL comes from getImage_url, whereas the photo and avatar come
                // from getUrl.
                Glide.with(context).load(item.getBasic().getDynamics().getVideoCover().getImg().getImage_url())
                        .into(holder.videoPic);
            }
        } else if (item.getBasic().getNews_type().equals("0")) {//动态评论通知
            if (TextUtil.notNull(item.getBasic().getAvatar().getImg().getUrl()))
                Glide.with(context).load(item.getBasic().getAvatar().getImg().getUrl()).into(holder.head);
            else
                Glide.with(context).load((String) null).into(holder.head);
            holder.talkName.setText(item.getBasic().getNickname());
            // A comment notification hides the praise icon and shows the comment's own text in
            // talkContent.
            holder.talkPraise.setVisibility(View.GONE);
            holder.talkContent.setVisibility(View.VISIBLE);
            holder.talkContent.setText(item.getBasic().getComment_content());
            SimpleDateFormat formatSec = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
            holder.talkTime.setText(formatSec.format(new Date(Integer.parseInt(item.getBasic().getCreate_time()) * 1000L)));
            // The same three-way split on image_video as in the like branch decides whether text,
            // photo or video cover is shown.
            if (item.getBasic().getDynamics().getImage_video().equals("0")) {
                holder.talkPublicContent.setVisibility(View.VISIBLE);
                holder.talkPublicContent.setText(item.getBasic().getDynamics().getContent());
                holder.talkPic.setVisibility(View.GONE);
                holder.videoLayout.setVisibility(View.GONE);
            } else if (item.getBasic().getDynamics().getImage_video().equals("1")) {
                holder.talkPublicContent.setVisibility(View.GONE);
                holder.talkPic.setVisibility(View.VISIBLE);
                Glide.with(context).load(item.getBasic().getDynamics().getPhoto().getImg().getUrl()).into(holder.talkPic);
                holder.videoLayout.setVisibility(View.GONE);
            } else if (item.getBasic().getDynamics().getImage_video().equals("2")) {
                holder.talkPublicContent.setVisibility(View.GONE);
                holder.talkPic.setVisibility(View.GONE);
                holder.videoLayout.setVisibility(View.VISIBLE);
                Glide.with(context).load(item.getBasic().getDynamics().getVideoCover().getImg().getImage_url())
                        .into(holder.videoPic);
            }
        }
        return convertView;
    }
}
