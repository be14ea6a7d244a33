/*
 * Renders a user row with an invite-date button in a mixed RecyclerView list. It takes any
 * UserInfo item whose date list is null or empty, or whose first entry has status 0. A bind fills
 * the avatar or initial, car and house badges, name, abode, the age/income/job line, photo count,
 * membership badge and last-active time. It also sets the more button, the invite button and the
 * row itself to post EventBus events. The row bound first after construction or reset arms a guide
 * overlay on its invite button, which track shows half a second later if the button is on screen.
 */
package com.minenor.dinner.module.hunt.adapter.delegate;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blog.www.guideview.Guide;
import com.blog.www.guideview.GuideBuilder;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.selmetix.base.utils.AppUtil;
import com.selmetix.base.utils.DateUtil;
import com.selmetix.base.utils.DisplayUtil;
import com.selmetix.data.base.bean.DisplayItem;
import com.selmetix.data.base.bean.UserInfo;
import com.minenor.dinner.R;
import com.minenor.dinner.module.hunt.event.InviteDateEvent;
import com.minenor.dinner.module.hunt.event.ItemClickEvent;
import com.minenor.dinner.module.hunt.event.ItemClickMoreEvent;
import com.minenor.dinner.module.hunt.guide.WomanGuideInviteDateComponent;
import com.minenor.dinner.module.hunt.mvp.view.impl.WomanHuntFragment;
import com.minenor.dinner.util.DensityUtil;
import com.minenor.dinner.util.PrefUtils;
import com.minenor.dinner.util.WdImageLoader;
import com.minenor.dinner.widget.NameView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InviteDateDelegate extends AdapterDelegate<List<DisplayItem>> {
    private LayoutInflater  mLayoutInflater;
    private Activity        mActivity;
    /**
     * Zero until a row is bound after construction or reset; that bind arms the guide and raises
     * the count, and showGuideView raises it again.
     */
    private int             showTimes = 0;
    /**
     * Invite button of the row that armed the guide; track reads its window position.
     */
    private View            mTargetView;
    private Guide           guide;
    /**
     * Screen height minus the bottom bar, in pixels; for example 1920 - 150 = 1770. This is the
     * lowest window y at which the target may sit for the guide to show.
     */
    private int             mScreenHeight;
    /**
     * Preference key taken from the fragment; showGuideView stores false under it.
     */
    private String          guideKey;
    private boolean         isNeedShowGuide;

    public InviteDateDelegate(Activity activity, WomanHuntFragment fragment) {
        mLayoutInflater = activity.getLayoutInflater();
        mActivity = activity;
        mScreenHeight = AppUtil.getScreenHeight(mActivity) - mActivity.getResources().getDimensionPixelSize(R.dimen.bottom_bar_height);
        guideKey = fragment.getInviteGuidePrefKey();
        // Read from prefs: true until the guide has been shown once and the flag stored as false.
        isNeedShowGuide = PrefUtils.getBoolean(guideKey, true, mActivity);
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayItem> items, int position) {
        // Items that are not UserInfo never match. A user with no dates is taken here; one whose
        // first date entry has status 1 is not.
        DisplayItem item = items.get(position);
        return item instanceof UserInfo ? (((UserInfo) item).getDateList() == null || ((UserInfo) item).getDateList().isEmpty()
                || ((UserInfo) item).getDateList().get(0).getStatus() == 0) : false;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.dinner_item_invitedate, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        ViewHolder     vh       = (ViewHolder) holder;
        final UserInfo userInfo = (UserInfo) items.get(position);
        // Status 0 shows the photo avatar with a default drawable. Any other status hides it and
        // shows the first character of the nickname, so the nickname must not be empty.
        if (userInfo.getStatus().getAvatar_verify_status() == 0) {
            vh.nameview.setVisibility(View.GONE);
            vh.iv_avatar.setVisibility(View.VISIBLE);
            WdImageLoader.display(mActivity, vh.iv_avatar, userInfo.getBasic().getAvatar().getImg().getUrl(),
                    R.drawable.dinner_default_man_avatar);
        } else {
            vh.nameview.setVisibility(View.VISIBLE);
            vh.iv_avatar.setVisibility(View.GONE);
            vh.nameview.setName(userInfo.getBasic().getNickname().substring(0, 1));
        }

        if (userInfo.getBasic().getCar_confirm() == 1) {
            vh.homeCarIcon.setVisibility(View.VISIBLE);
        }else{
            vh.homeCarIcon.setVisibility(View.GONE);
        }
        if (userInfo.getBasic().getHouse_confirm() == 1) {
            vh.homeHouseIcon.setVisibility(View.VISIBLE);
        }else{
            vh.homeHouseIcon.setVisibility(View.GONE);
        }
        // When the house badge is the only badge, its top margin is 12dp; in every other case it
        // is 38dp. Both branches use a 20dp square and a 6dp left margin, and they reset the
        // params each bind because holders are reused.
        if (userInfo.getBasic().getCar_confirm() == 0 && userInfo.getBasic().getHouse_confirm() == 1) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DensityUtil.dip2px(mActivity,20),DensityUtil.dip2px(mActivity,20));
            layoutParams.setMargins(DensityUtil.dip2px(mActivity,6),DensityUtil.dip2px(mActivity,12),0,0);
            vh.homeHouseIcon.setLayoutParams(layoutParams);
        }else{
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DensityUtil.dip2px(mActivity,20),DensityUtil.dip2px(mActivity,20));
            layoutParams.setMargins(DensityUtil.dip2px(mActivity,6),DensityUtil.dip2px(mActivity,38),0,0);
            vh.homeHouseIcon.setLayoutParams(layoutParams);
        }
        vh.tv_name.setText(userInfo.getBasic().getNickname());
        vh.tv_abode.setText(userInfo.getBasic().getAbode());
        // Listeners are set again on each bind and capture this row's userInfo, so a recycled
        // holder posts events for its current user; ItemClickMoreEvent also carries the value 2.
        vh.iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ItemClickMoreEvent(2, userInfo));
            }
        });
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ItemClickEvent(userInfo));
            }
        });
        // Each part that is present is followed by a slash, and the last slash is then cut off.
        // For age 25, an empty income and job Teacher, the text builds as 25岁/Teacher/ and ends as
        // 25岁/Teacher.
        StringBuilder       builder = new StringBuilder();
        builder.append(userInfo.getBasic().getAge()).append("岁").append("/");
        String              income  = userInfo.getBasic().getAnnualIncome();
        if (!TextUtils.isEmpty(income)) builder.append(income).append("/");
        String              job     = userInfo.getBasic().getJob();
        if (!TextUtils.isEmpty(job)) builder.append(job).append("/");
        builder.delete(builder.length() - "/".length(), builder.length());
        vh.tv_age_job_income.setText(builder.toString());

        vh.tv_invitedate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new InviteDateEvent(userInfo));
            }
        });

        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ItemClickEvent(userInfo));
            }
        });

        // With zero photos the photo badge is hidden and tv_photos is left as it was.
        if (userInfo.getBasic().getPhotoCount() == 0) {
            vh.fl_photos.setVisibility(View.GONE);
        } else {
            vh.fl_photos.setVisibility(View.VISIBLE);
            int                  pcount           = userInfo.getBasic().getPhotoCount();
            SpannableString      spannableString  = new SpannableString(pcount + "");
            AbsoluteSizeSpan     absoluteSizeSpan = new AbsoluteSizeSpan(DisplayUtil.sp2px(mActivity, 18));

            // The 18sp span covers the leading digits: one character below 10, two characters from
            // 10 up. So 7 spans 0..1 and 12 spans 0..2.
            if (pcount < 10) {
                spannableString.setSpan(absoluteSizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 指定字体大小
            } else if (pcount >= 10) {
                spannableString.setSpan(absoluteSizeSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            vh.tv_photos.setText(spannableString);
        }


        int           age            = userInfo.getBasic().getAge();
        String        height         = userInfo.getBasic().getHeight();
        String        weight         = userInfo.getBasic().getWeight();
        StringBuilder sbAgeHeight = new StringBuilder();
        if (age != 0) {
            sbAgeHeight.append(age + "岁");
            sbAgeHeight.append(" · ");
        }
        if (!"0".equals(height)) {
            sbAgeHeight.append(height + "cm");
            sbAgeHeight.append(" · ");
        }
        if (!"0".equals(weight) && !TextUtils.isEmpty(weight)) {
            sbAgeHeight.append(weight + "kg");
            sbAgeHeight.append(" · ");
        }
        if (sbAgeHeight.length() > 0) {
            sbAgeHeight.delete(sbAgeHeight.length() - 1 - 2, sbAgeHeight.length() - 1);
        }

        // Only the first bind since construction or reset gets here, because showTimes then stays
        // above zero. track runs 500 ms later, after this bind has returned.
        if (showTimes == 0) {
            showTimes++;
            mTargetView = vh.tv_invitedate;
            mTargetView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    track();
                }
            }, 500);
        }


        // Set visible first because a reused holder may have it hidden. Grade 0 hides it, and
        // grades 1 to 4 pick drawable levels 0 to 3. Any other grade keeps it visible with the
        // level left from the previous bind.
        vh.iv_vip.setVisibility(View.VISIBLE);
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
        long   lastActiveTime        = userInfo.getBasic().getLastActiveTime();
        // lastActiveTime is multiplied by 1000, so it is read as seconds and compared with the
        // current time in milliseconds.
        String howLong = DateUtil.getHowLong(new java.util.Date().getTime(), lastActiveTime * 1000);
        vh.tv_time.setText(howLong);

    }

    /**
     * Does nothing once closeGuide has run, or when the stored flag was false at construction. Any
     * guide already showing is dismissed first. The target's window y must then fall in (0,
     * mScreenHeight], so with a limit of 1770, a button at y 1800 gets no guide. If the check
     * fails, nothing is shown and a later call can try again.
     */
    public void track() {
        if(isNeedShowGuide) {
            if (guide != null) {
                guide.dismiss();
                guide = null;
            }
            int[] loc = new int[2];
            if (mTargetView != null) {
                mTargetView.getLocationInWindow(loc);
                int top = loc[1];
                if (top > 0 && top <= mScreenHeight) {
                    showGuideView(mTargetView);
                }
            }
        }
    }

    /**
     * Builds a guide on targetView with the invite-date component and shows it over the activity.
     * It then stores false under guideKey, so a delegate created later reads isNeedShowGuide as
     * false. This instance keeps its own flag, so track can still show the guide again until
     * closeGuide runs.
     */
    private void showGuideView(View targetView) {
        showTimes++;
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(targetView)
                .setFullingViewId(R.id.guide_view)
                .setAlpha(0)
                .setOverlayTarget(false)
                .setOutsideTouchable(true);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
            }
        });
        builder.addComponent(new WomanGuideInviteDateComponent());
        guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(true);
        guide.show(mActivity);
        PrefUtils.putBoolean(guideKey, false, mActivity);
    }

    /**
     * Dismisses and drops the current guide, or does nothing when there is none; isNeedShowGuide
     * and showTimes stay as they are.
     */
    public void stopTrack(){
        if (guide != null) {
            guide.dismiss();
            guide = null;
        }
    }

    /**
     * Stops the guide for this instance by clearing the flag held in memory; the stored preference
     * is not written here.
     */
    public void closeGuide(){
        stopTrack();
        isNeedShowGuide = false;
    }

    /**
     * Lets the next bound row arm the guide again and removes any guide now showing.
     */
    public void reset() {
        showTimes = 0;
        stopTrack();
    }

    /**
     * Fields are package-private so the binder class in this package can assign them during
     * ButterKnife.bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_avatar)
        ImageView iv_avatar;
        @Bind(R.id.tv_name)
        TextView  tv_name;
        @Bind(R.id.tv_abode)
        TextView  tv_abode;
        @Bind(R.id.tv_photos)
        TextView  tv_photos;
        @Bind(R.id.fl_photos)
        View      fl_photos;
        @Bind(R.id.iv_more)
        ImageView iv_more;
        @Bind(R.id.tv_invitedate)
        TextView  tv_invitedate;
        @Bind(R.id.nameview)
        NameView  nameview;
        @Bind(R.id.tv_age_job_income)
        TextView  tv_age_job_income;
        @Bind(R.id.iv_vip)
        ImageView iv_vip;
        @Bind(R.id.tv_time)
        TextView  tv_time;
        @Bind(R.id.home_car_icon)
        ImageView homeCarIcon;
        @Bind(R.id.home_house_icon)
        ImageView homeHouseIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
