/*
 * Fills one row of the user list for a woman whose first date entry has status 1, showing that
 * date's aim alongside her profile. The adapter routes a position here through isForViewType and
 * inflates the row in onCreateViewHolder, where the ViewHolder is bound through ButterKnife. It
 * then fills the row in onBindViewHolder from the UserInfo at that position. Clickable views post
 * events with the bound item on the default EventBus rather than acting themselves; the more,
 * look-phone and whole-row taps match the no-order row, while the 约TA button posts
 * SignupDateEvent.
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
import com.minenor.dinner.module.hunt.event.ItemClickEvent;
import com.minenor.dinner.module.hunt.event.ItemClickMoreEvent;
import com.minenor.dinner.module.hunt.event.LookPhoneClickEvent;
import com.minenor.dinner.module.hunt.event.SignupDateEvent;
import com.minenor.dinner.util.StringFormator;
import com.minenor.dinner.util.WdImageLoader;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 女士首个约局状态为1时的列表项代理
 */
public class WomanStartOrderDelegate extends AdapterDelegate<List<UserInfo>> {

    /**
     * Gives both the layout inflater and the context passed to the image loader.
     */
    private Activity mActivity;

    public WomanStartOrderDelegate(Activity activity) {
        mActivity = activity;
    }

    @Override
    protected boolean isForViewType(@NonNull List<UserInfo> items, int position) {
        // Only the first entry of the date list is read, cast to Date; status 1 claims the row,
        // and status 0 is claimed by the no-order delegate.
        return  ((Date) items.get(position).getDateList().get(0)).getStatus() == 1;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot false keeps the parent's layout params on the row while RecyclerView itself
        // attaches it.
        return new ViewHolder(mActivity.getLayoutInflater().inflate(
                R.layout.dinner_item_woman_startorder, parent, false));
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
        // This row cuts names at 6 characters, fewer than the no-order row's 8: a 9-character name
        // shows its first 6 plus three dots.
        if (nickName.length() > 6) {
            nickName = nickName.substring(0, 6) + "...";
        }
        vh.tv_name.setText(nickName);

        //照片数
        if(item.getBasic().getPhotoCount() == 0){
            vh.tv_photos.setVisibility(View.GONE);
        }else{
            vh.tv_photos.setVisibility(View.VISIBLE);
            // The empty-string prefix turns the count into text, so setText does not treat the int
            // as a resource id.
            vh.tv_photos.setText("" + item.getBasic().getPhotoCount());
        }
        //年龄，身高，工作
        int age = item.getBasic().getAge();
        String height = item.getBasic().getHeight();
        String job = item.getBasic().getJob();
        vh.tv_age_height_job.setText(age + "岁" + "/" + height + "cm" + "/" + job);
        //活动描述
        vh.tv_description.setText("想和土豪" + ((Date) item.getDateList().get(0)).getParty_aim());

        //距离
        String howDistance = StringFormator.howDistance((int) item.getBasic().getDistance());
        vh.tv_distance.setText(howDistance);

        //时间戳(上次活跃时间)
        long lastActiveTime = item.getBasic().getLastActiveTime();
        // Multiplying by 1000 puts the stored time in milliseconds, the unit of the current time
        // it is compared with; 120 becomes 120,000.
        String howLong = DateUtil.getHowLong(new java.util.Date().getTime(), lastActiveTime * 1000);
        vh.timestamp.setText(howLong);

        //more按钮
        vh.iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 10 is posted here; the no-order delegate posts 11 for its more button.
                EventBus.getDefault().post(new ItemClickMoreEvent(10, item));//点击了more按钮
            }
        });

        //约TA
        vh.tv_date_ta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new SignupDateEvent(item));

            }
        });

        //居住地 省市
        vh.tv_abode.setText(item.getBasic().getAbode());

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


        //会员logo
        int member_grade = item.getStatus().getMember_grade();//会员等级
        // Visible first so a holder hidden for a grade-0 user reappears; grades 1 to 4 map to
        // levels 0 to 3, e.g. grade 4 selects level 3.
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
    }


    /**
     * Fields are package-private so the binder class in this package can assign them.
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
        @Bind(R.id.tv_description)
        TextView tv_description;
        @Bind(R.id.iv_more)
        ImageView iv_more;
        @Bind(R.id.tv_date_ta)
        TextView tv_date_ta;
        @Bind(R.id.iv_play)
        ImageView iv_play;
        @Bind(R.id.tv_look_phone)
        TextView tv_look_phone;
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
            // Runs WomanStartOrderDelegate$ViewHolder$$ViewBinder.bind once per holder, filling
            // the fields above before any onBindViewHolder call.
            ButterKnife.bind(this, itemView);
        }
    }
}
