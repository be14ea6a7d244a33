/*
 * Renders one speed-date row in a RecyclerView list driven by AdapterDelegates. isForViewType
 * claims UserInfo items whose first date has status 2, and onCreateViewHolder inflates the row.
 * onBindViewHolder copies the user's profile and first date into the holder's views. Clicks are
 * not handled here; they become EventBus events (more menu, item, sign-up) that carry the bound
 * UserInfo to subscribers. All per-date data comes from the first entry of getDateList.
 */
package com.minenor.dinner.module.hunt.adapter.delegate;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.selmetix.base.utils.DateUtil;
import com.selmetix.data.base.bean.Date;
import com.selmetix.data.base.bean.DisplayItem;
import com.selmetix.data.base.bean.UserInfo;
import com.minenor.dinner.R;
import com.minenor.dinner.module.hunt.event.ItemClickEvent;
import com.minenor.dinner.module.hunt.event.ItemClickMoreEvent;
import com.minenor.dinner.module.hunt.event.SignupDateEvent;
import com.minenor.dinner.module.hunt.mvp.view.impl.WomanHuntFragment;
import com.minenor.dinner.util.StringFormator;
import com.minenor.dinner.util.WdImageLoader;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SpeedDateDelegate extends AdapterDelegate<List<DisplayItem>> {

    private Activity mActivity;
    private LayoutInflater mLayoutInflater;

    public SpeedDateDelegate(Activity activity, WomanHuntFragment fragment) {
        // The inflater is fetched once here and reused for every row, while the activity is kept
        // for image loading.
        mLayoutInflater = activity.getLayoutInflater();
        mActivity = activity;
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayItem> items, int position) {
        // Items that are not a UserInfo are left to other delegates. For a UserInfo, the first
        // date must exist, because get(0) is read without a check.
        DisplayItem item = items.get(position);
        boolean speedDate = false;
        if (item instanceof UserInfo) {
            UserInfo user = (UserInfo) item;
            speedDate = user.getDateList().get(0).getStatus() == 2;
        }
        return speedDate;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflating with attachToRoot false lets RecyclerView add the row itself, while the parent
        // still supplies the layout params.
        return new ViewHolder(mLayoutInflater
                .inflate(R.layout.dinner_item_speenddate, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        ViewHolder vh = (ViewHolder) holder;
        // This cast holds because isForViewType accepted only a UserInfo at this position.
        final UserInfo userInfo = (UserInfo) items.get(position);
        WdImageLoader.display(mActivity, vh.iv_avatar, userInfo.getBasic().getAvatar().getImg().getUrl(), R.drawable.dinner_default_man_avatar);
        int distance = userInfo.getDateList().get(0).getDistance();
        vh.tv_distance.setText(StringFormator.howDistance(distance));
        // checkTime is read as a count of seconds. Example: 3725 gives h 1, m 2 and s 5, padded to
        // 05, so the text is 1时2分05秒. 125 has no whole hour, so the hour part is skipped and the
        // text is 2分05秒. Minutes are never padded.
        long checkTime = userInfo.getDateList().get(0).getSpeedLeftTime();

        String h = checkTime / 60 / 60 + "";
        String m = (checkTime / 60) % 60 + "";
        String s = checkTime % 60 + "";
        if (checkTime % 60 < 10) {
            s = "0" + s;
        }
        StringBuilder sb = new StringBuilder();
        if (checkTime / 60 / 60 > 0) {
            sb.append(h).append("时");
        }
        String result = sb.append(m).append("分").append(s).append("秒").toString();
        vh.tv_countdown.setText(result);
        // Listeners are set again on every bind so that a recycled holder posts events for the
        // user it now shows; each listener captures the final userInfo.
        vh.iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ItemClickMoreEvent(1, userInfo));
            }
        });
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ItemClickEvent(userInfo));
            }
        });
        vh.tv_speeddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new SignupDateEvent(userInfo));
            }
        });

        StringBuilder ageJobBuilder = new StringBuilder();
        ageJobBuilder.append(userInfo.getBasic().getAge()).append("岁").append("/");
        String income = userInfo.getBasic().getAnnualIncome();
        if(!TextUtils.isEmpty(income)){
            ageJobBuilder.append(income).append("/");
        }

        String job = userInfo.getBasic().getJob();
        if(!TextUtils.isEmpty(job)){
            ageJobBuilder.append(job).append("/");
        }

        // Every appended part ends with a slash, and the age part is always present, so exactly
        // one trailing slash is stripped. For example, age 25, no income and job Teacher build
        // 25岁/Teacher/, which ends as 25岁/Teacher.
        ageJobBuilder.delete(ageJobBuilder.length() - "/".length(),ageJobBuilder.length());

        vh.tv_age_job_income.setText(ageJobBuilder.toString());

        vh.tv_name.setText(userInfo.getBasic().getNickname());
        vh.tv_abode.setText(userInfo.getBasic().getAbode());
        String position2 = userInfo.getDateList().get(0).getDateSite();
        // An empty or null site, like an empty time below, falls back to a fixed placeholder label
        // instead of leaving the view blank.
        if (TextUtils.isEmpty(position2)) {
            position2 = "地点不限";
        }
        vh.tv_site.setText(position2);

        String dateTime = userInfo.getDateList().get(0).getDateTime();
        if(TextUtils.isEmpty(dateTime)){
            dateTime = "时间不限";
        }
        vh.tv_date_time.setText(dateTime);
        vh.tv_reward.setText("想和美女" + userInfo.getDateList().get(0).getParty_aim());
        // vip
        vh.iv_vip.setVisibility(View.VISIBLE);
        // Visibility is reset just above because a recycled row may still be GONE from a grade-0
        // user. Grades 1 to 4 pick image levels 0 to 3, and any other grade keeps the view visible
        // at its current level.
        switch (userInfo.getStatus().getMember_grade()) {
            case 0:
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
        // time
        long time1 = userInfo.getBasic().getLastActiveTime();
        long time2 = new java.util.Date().getTime();
        // The last-active time is multiplied by 1000, so it is taken as seconds and compared with
        // the current time in milliseconds.
        String panduan = DateUtil.getHowLong(time2, 1000 * time1);
        vh.tv_time.setText(panduan);

    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_avatar)
        ImageView iv_avatar;
        @Bind(R.id.tv_name)
        TextView tv_name;
        @Bind(R.id.tv_abode)
        TextView tv_abode;
        @Bind(R.id.tv_reward)
        TextView tv_reward;
        @Bind(R.id.tv_distance)
        TextView tv_distance;
        @Bind(R.id.tv_date_time)
        TextView tv_date_time;
        @Bind(R.id.tv_site)
        TextView tv_site;
        @Bind(R.id.tv_speeddate)
        TextView tv_speeddate;
        @Bind(R.id.iv_more)
        ImageView iv_more;
        @Bind(R.id.tv_countdown)
        TextView tv_countdown;
        @Bind(R.id.iv_vip)
        ImageView iv_vip;
        @Bind(R.id.tv_age_job_income)
        TextView tv_age_job_income;
        @Bind(R.id.tv_time)
        TextView tv_time;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching ViewBinder. Holders are only built
            // in onCreateViewHolder, so the lookups happen once per inflated row, not on every
            // bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
