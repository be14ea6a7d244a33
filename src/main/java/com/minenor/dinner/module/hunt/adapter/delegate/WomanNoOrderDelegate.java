/*
 * Fills one row of the user list for a woman whose date count is 0, whose date list is empty, or
 * whose first date has status 0. The adapter asks isForViewType whether a position belongs here
 * and inflates the row through onCreateViewHolder, where the ViewHolder gets its fields through
 * ButterKnife. It then calls onBindViewHolder to copy the UserInfo at that position into the
 * views. Taps are not handled in this class: each clickable view posts an event holding the bound
 * item on the default EventBus.
 */
package com.minenor.dinner.module.hunt.adapter.delegate;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.selmetix.base.utils.DateUtil;
import com.selmetix.data.base.bean.Date;
import com.selmetix.data.base.bean.UserInfo;
import com.selmetix.data.base.bean.VideoInfo;
import com.minenor.dinner.R;
import com.minenor.dinner.module.hunt.event.InviteDateEvent;
import com.minenor.dinner.module.hunt.event.ItemClickEvent;
import com.minenor.dinner.module.hunt.event.ItemClickMoreEvent;
import com.minenor.dinner.module.hunt.event.LookPhoneClickEvent;
import com.minenor.dinner.util.StringFormator;
import com.minenor.dinner.util.WdImageLoader;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 女士无约局（或首个约局状态为0）时的列表项代理
 */
public class WomanNoOrderDelegate extends AdapterDelegate<List<UserInfo>> {

    /**
     * Supplies the layout inflater and the context for image loading.
     */
    private Activity mActivity;

    public WomanNoOrderDelegate(Activity activity) {
        mActivity = activity;
    }

    @Override
    protected boolean isForViewType(@NonNull List<UserInfo> items, int position) {
        // The || tests stop at the first true one, so the isEmpty check keeps get(0) from running
        // on an empty list; a count of 2 with an empty list is still claimed here.
        return items.get(position).getDateCount() == 0 ||
                items.get(position).getDateList().isEmpty() ||
                ((Date) items.get(position).getDateList().get(0)).getStatus() == 0;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // With attachToRoot false the row gets the parent's layout params, but RecyclerView
        // attaches it itself.
        return new ViewHolder(mActivity.getLayoutInflater().inflate(
                R.layout.dinner_item_woman_noorder, parent, false));
    }

    @Override
    protected void onBindViewHolder(
            @NonNull List<UserInfo> items,
            int position,
            @NonNull RecyclerView.ViewHolder holder,
            @NonNull List<Object> payloads) {

        ViewHolder vh = (ViewHolder) holder;
        final UserInfo item = items.get(position);

        //头像
        WdImageLoader.display(mActivity, vh.iv_avatar,
                item.getBasic().getAvatar().getImg().getUrl(),
                R.drawable.dinner_default_woman_avatar);
        //昵称
        String nickName = item.getBasic().getNickname();
        // A 10-character name shows as its first 8 characters plus three dots; names of 8 or fewer
        // pass unchanged.
        if (nickName.length() > 8) {
            nickName = nickName.substring(0, 8) + "...";
        }
        //居住地
        vh.tv_abode.setText(item.getBasic().getAbode());
        vh.tv_name.setText(nickName);
        //照片数
        if(item.getBasic().getPhotoCount() == 0){
            vh.tv_photos.setVisibility(View.GONE);
        }else{
            vh.tv_photos.setVisibility(View.VISIBLE);
            // Concatenating with an empty string makes the count text; an int passed straight to
            // setText would be read as a string resource id.
            vh.tv_photos.setText("" + item.getBasic().getPhotoCount());
        }
        //年龄，身高，工作
        int age = item.getBasic().getAge();
        String height = item.getBasic().getHeight();
        String job = item.getBasic().getJob();
        // Age 25, height 165 and job teacher produce 25岁/165cm/teacher.
        vh.tv_age_height_job.setText(age + "岁" + "/" + height + "cm" + "/" + job);
        //距离
        String howDistance = StringFormator.howDistance((int) item.getBasic().getDistance());
        vh.tv_distance.setText(howDistance);
        //时间戳(上次活跃时间)
        long lastActiveTime = item.getBasic().getLastActiveTime();
        // The stored time is multiplied by 1000 into milliseconds to match the current time, e.g.
        // 90 becomes 90,000.
        String howLong = DateUtil.getHowLong(new java.util.Date().getTime(), lastActiveTime * 1000);
        vh.timestamp.setText(howLong);
        //more按钮
        vh.iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 11 is posted here, while the start-order delegate posts 10 for the same button.
                EventBus.getDefault().post(new ItemClickMoreEvent(11, item));//点击了more按钮
            }
        });
        //邀约
        vh.tv_invitedate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new InviteDateEvent(item));
            }
        });
        //视频认证
        vh.iv_play.setVisibility(View.GONE);
        VideoInfo videoInfo = item.getBasic().getVideo_info();
        if(videoInfo != null && videoInfo.getVideo_auth() != null){
            if(item.getBasic().getVideo_info().getVideo_auth().getAuth_status() == 1){
                vh.iv_play.setVisibility(View.VISIBLE);
            }
        }
        //itemview的点击事件
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ItemClickEvent(item));
            }
        });

        //查看电话
        vh.tv_look_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new LookPhoneClickEvent(item));
            }
        });
        //视频认证
        if (videoInfo != null && videoInfo.getVideo_auth() != null
                && videoInfo.getVideo_auth().getAuth_status() == 1) {
            vh.iv_flag_video_auth.setVisibility(View.VISIBLE);
        }else{
            vh.iv_flag_video_auth.setVisibility(View.GONE);
        }
        //工作认证标记
        if(item.getBasic().getJob_confirm() == 0){
            vh.iv_flag_work_auth.setVisibility(View.GONE);
        }else{
            vh.iv_flag_work_auth.setVisibility(View.VISIBLE);
        }
        //芝麻认证标记
        if(item.getBasic().getZhima_confirm() == 0){
            vh.iv_flag_zm_auth.setVisibility(View.GONE);
        }else{
            vh.iv_flag_zm_auth.setVisibility(View.VISIBLE);
        }

        //会员logo
        int member_grade = item.getStatus().getMember_grade();//会员等级
        // Made visible before the switch so a holder hidden for a grade-0 user shows again; grades
        // 1 to 4 pick drawable levels one lower, e.g. grade 3 selects level 2.
        vh.iv_vip.setVisibility(View.VISIBLE);
        switch (member_grade){
            case 0://不显示
                vh.iv_vip.setVisibility(View.GONE);
                break;
            case 1:
                vh.iv_vip.setImageLevel(0);
                break;
            case 2:
                vh.iv_vip.setImageLevel(1);
                break;
            case 3:
                vh.iv_vip.setImageLevel(2);
                break;
            case 4:
                vh.iv_vip.setImageLevel(3);
                break;
        }
    }

    /**
     * Fields are left non-private because the ViewBinder class in this package assigns them
     * directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_avatar)
        ImageView iv_avatar;
        @Bind(R.id.tv_photos)
        TextView tv_photos;
        @Bind(R.id.tv_name)
        TextView tv_name;
        @Bind(R.id.tv_age_height_job)
        TextView tv_age_height_job;
        @Bind(R.id.timestamp)
        TextView timestamp;
        @Bind(R.id.tv_look_phone)
        TextView tv_look_phone;
        @Bind(R.id.iv_more)
        ImageView iv_more;
        @Bind(R.id.tv_invitedate)
        TextView tv_invitedate;
        @Bind(R.id.iv_play)
        ImageView iv_play;
        @Bind(R.id.tv_distance)
        TextView tv_distance;
        @Bind(R.id.iv_vip)
        ImageView iv_vip;
        @Bind(R.id.tv_abode)
        TextView tv_abode;
        @Bind(R.id.iv_flag_video_auth)
        ImageView iv_flag_video_auth;
        @Bind(R.id.iv_flag_work_auth)
        ImageView iv_flag_work_auth;
        @Bind(R.id.iv_flag_zm_auth)
        ImageView iv_flag_zm_auth;


        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind runs WomanNoOrderDelegate$ViewHolder$$ViewBinder.bind, so the
            // fields are looked up once per holder rather than on each onBindViewHolder.
            ButterKnife.bind(this, itemView);
        }
    }
}
