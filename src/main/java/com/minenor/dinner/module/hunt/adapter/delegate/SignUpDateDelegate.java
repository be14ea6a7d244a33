/*
 * Renders a user card with a sign-up button in a RecyclerView of DisplayItem, claiming only users
 * whose first date has status 1. Binding fills the avatar or a name initial, car and house badges,
 * an age/income/job line, the photo count, the VIP level and the last-active time. Taps on the
 * more icon, the row and the sign-up button are posted to EventBus as events carrying that user.
 * The first bind after construction or reset also schedules a one-time guide overlay on that row's
 * sign-up button. The overlay is shown only while a preference flag says it is needed and the
 * button lies in the visible band.
 */
package com.minenor.dinner.module.hunt.adapter.delegate;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.selmetix.data.base.bean.Date;
import com.selmetix.data.base.bean.DisplayItem;
import com.selmetix.data.base.bean.UserInfo;
import com.minenor.dinner.R;
import com.minenor.dinner.module.hunt.event.ItemClickEvent;
import com.minenor.dinner.module.hunt.event.ItemClickMoreEvent;
import com.minenor.dinner.module.hunt.event.SignupDateEvent;
import com.minenor.dinner.module.hunt.guide.WomanGuideSignupDateComponent;
import com.minenor.dinner.module.hunt.mvp.view.impl.WomanHuntFragment;
import com.minenor.dinner.util.DensityUtil;
import com.minenor.dinner.util.PrefUtils;
import com.minenor.dinner.util.WdImageLoader;
import com.minenor.dinner.widget.NameView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SignUpDateDelegate extends AdapterDelegate<List<DisplayItem>> {
    private LayoutInflater mLayoutInflater;
    private Activity mActivity;

    /**
     * Sign-up button of the first row bound since construction or reset; track measures its window
     * position.
     */
    private View mTargetView;
    /**
     * When this is 0, the next bind picks its row as the guide target; only reset sets it back to
     * 0.
     */
    private int showTimes = 0;
    /**
     * Overlay currently shown, or null when none is up.
     */
    private Guide guide;
    private int mScreenHeight;

    private String guideKey;
    private boolean isNeedShowGuide;

    public SignUpDateDelegate(Activity activity, WomanHuntFragment fragment) {
        mLayoutInflater = activity.getLayoutInflater();
        mActivity = activity;

        // Lowest window y at which the target still counts as visible: the screen height minus
        // twice the bottom bar height minus 40dp. For example, a 1920 px screen, a 150 px bar and
        // 120 px for 40dp give 1920 - 300 - 120 = 1500.
        mScreenHeight = AppUtil.getScreenHeight(mActivity) - mActivity.getResources().getDimensionPixelSize(R.dimen.bottom_bar_height) * 2 - DisplayUtil.dip2px(mActivity, 40);
        // The key comes from the fragment, so the shown-once flag is stored under whatever key
        // that fragment chooses.
        guideKey = fragment.getSignupGuidePrefKey();
        // Read from prefs: true until the guide has been shown once and the flag stored as false.
        isNeedShowGuide = PrefUtils.getBoolean(guideKey, true, mActivity);
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayItem> items, int position) {
        // Only the first entry of the user's date list decides: status 1 selects this card. Items
        // that are not UserInfo, and other statuses, are left to other delegates. A matching user
        // needs at least one date.
        DisplayItem item = items.get(position);
        boolean result = false;
        if (item instanceof UserInfo) {
            UserInfo user = (UserInfo) item;
            result = ((Date) user.getDateList().get(0)).getStatus() == 1;
        }
        return result;
    }

    @Override
    protected @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Passing parent with attachToRoot false gives the row its layout params, while leaving
        // the RecyclerView to attach it.
        return new ViewHolder(mLayoutInflater.inflate(R.layout.dinner_item_signupdate, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        ViewHolder vh = (ViewHolder) holder;
        // The cast holds because isForViewType accepted only UserInfo items for this view type.
        final UserInfo userInfo = (UserInfo) items.get(position);
        // 头像
        if (userInfo.getStatus().getAvatar_verify_status() == 0) {
            vh.nameview.setVisibility(View.GONE);
            vh.iv_avatar.setVisibility(View.VISIBLE);
            WdImageLoader.display(mActivity, vh.iv_avatar, userInfo.getBasic().getAvatar().getImg().getUrl(), R.drawable.dinner_default_man_avatar);
        } else {
            vh.nameview.setVisibility(View.VISIBLE);
            vh.iv_avatar.setVisibility(View.GONE);
            vh.nameview.setName(userInfo.getBasic().getNickname().substring(0, 1));
        }
        //房车标签
        if (userInfo.getBasic().getCar_confirm() == 1) {
            vh.homeCarIcon.setVisibility(View.VISIBLE);
        } else {
            vh.homeCarIcon.setVisibility(View.GONE);
        }

        if (userInfo.getBasic().getHouse_confirm() == 1) {
            vh.homeHouseIcon.setVisibility(View.VISIBLE);
        } else {
            vh.homeHouseIcon.setVisibility(View.GONE);
        }
        //房子标签距离顶部高度
        if (userInfo.getBasic().getCar_confirm() == 0 && userInfo.getBasic().getHouse_confirm() == 1) {
            ViewGroup.MarginLayoutParams layoutParams = new FrameLayout.LayoutParams(DensityUtil.dip2px(mActivity, 20), DensityUtil.dip2px(mActivity, 20));
            ((FrameLayout.LayoutParams) layoutParams).setMargins(DensityUtil.dip2px(mActivity, 6), DensityUtil.dip2px(mActivity, 12), 0, 0);
            vh.homeHouseIcon.setLayoutParams((android.widget.FrameLayout.LayoutParams) layoutParams);
        } else {
            ViewGroup.MarginLayoutParams layoutParams = new FrameLayout.LayoutParams(DensityUtil.dip2px(mActivity, 20), DensityUtil.dip2px(mActivity, 20));
            ((FrameLayout.LayoutParams) layoutParams).setMargins(DensityUtil.dip2px(mActivity, 6), DensityUtil.dip2px(mActivity, 38), 0, 0);
            vh.homeHouseIcon.setLayoutParams((android.widget.FrameLayout.LayoutParams) layoutParams);
        }


        StringBuilder builder = new StringBuilder();
        // The age is always appended with a trailing "/", so the delete step always has a slash to
        // remove. Example: age 28, income "10k", empty job gives "28岁/10k/", which trims to
        // "28岁/10k".
        builder.append(userInfo.getBasic().getAge()).append("岁").append("/");

        String experience = userInfo.getBasic().getAnnualIncome();
        if (!TextUtils.isEmpty(experience)) {
            builder.append(experience).append("/");
        }
        String job = userInfo.getBasic().getJob();
        if (!TextUtils.isEmpty(job)) {
            builder.append(job).append("/");
        }
        builder.delete(builder.length() - "/".length(), builder.length());
        vh.tv_age_job_income.setText(builder.toString());
        vh.tv_name.setText(userInfo.getBasic().getNickname());
        vh.tv_abode.setText(userInfo.getBasic().getAbode());

        String dateSite = ((Date) userInfo.getDateList().get(0)).getDateSite();
        String dateTime = ((Date) userInfo.getDateList().get(0)).getDateTime();
        vh.partyAnim.setText("想和美女" + ((Date) userInfo.getDateList().get(0)).getParty_aim());

        // The listeners are replaced on every bind, so a recycled row reports its current user.
        // userInfo is final so the anonymous classes can capture it.
        vh.iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ItemClickMoreEvent(3, userInfo));
            }
        });

        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ItemClickEvent(userInfo));
            }
        });
        vh.tv_signupdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new SignupDateEvent(userInfo));
            }
        });

        //照片数量
        if (userInfo.getBasic().getPhotoCount() == 0) {
            vh.fl_photos.setVisibility(View.GONE);
        } else {
            int pcount = userInfo.getBasic().getPhotoCount();
            // For one- and two-digit counts the 18sp span covers the whole number: 7 spans 0..1,
            // 25 spans 0..2.
            SpannableString spannableString = new SpannableString(pcount + "");
            vh.fl_photos.setVisibility(View.VISIBLE);
            spannableString.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(mActivity, 18)), 0, pcount >= 10 ? 2 : 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            vh.tv_photos.setText(spannableString);//设置属性
        }

        //设置引导层高亮显示在哪里
        if (showTimes == 0) {
            // Only the first bind since construction or reset gets here, because the increment
            // blocks later rows. The 500 ms delay lets the row be laid out before track reads its
            // window position.
            mTargetView = vh.tv_signupdate;
            showTimes ++;
            mTargetView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    track();
                }
            }, 500);
        }

        // The icon is made visible first because case 0 hides it and a recycled holder may arrive
        // hidden. Grades 1 to 4 map to drawable levels 0 to 3. Any other grade stays visible with
        // the holder's previous level.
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
            default:
                break;
        }


        long mLastActiveTime = userInfo.getBasic().getLastActiveTime();
        long mCurrenttime = new java.util.Date().getTime();
        // The last-active value is multiplied by 1000 to put it in the same millisecond unit as
        // the current time it is compared with.
        String hintTime = DateUtil.getHowLong(mCurrenttime, mLastActiveTime *1000);

        vh.tv_time.setText(hintTime);
    }
    /**
     * Does nothing once isNeedShowGuide is false. Otherwise it dismisses any overlay already up,
     * then shows a new one only if the target's top is above 0 and at most mScreenHeight. With
     * mScreenHeight 1500, a top of 1600 shows nothing.
     */
    public void track() {
        if(isNeedShowGuide) {
            if (guide != null) {
                guide.dismiss();
                guide = null;
            }
            if (mTargetView != null) {
                int[] loc = new int[2];
                mTargetView.getLocationInWindow(loc);
                int top = loc[1];
                if (top > 0 && top <= mScreenHeight) {
                    showGuideView(mTargetView);
                }
            }
        }
    }
    /**
     * Lets the next bind choose a fresh target and schedule another track, after dismissing any
     * overlay that is up.
     */
    public void reset(){
        showTimes = 0;
        stopTrack();
    }
    /**
     * Builds an overlay around targetView with a fully transparent mask, touches outside allowed,
     * and the sign-up guide component. It then writes false under guideKey, so delegates
     * constructed later start with isNeedShowGuide false.
     */
    private void showGuideView(View targetView) {
        showTimes ++;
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
        builder.addComponent(new WomanGuideSignupDateComponent());
        guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(true);

        guide.show(mActivity);
        //存储第一次进入标志
        PrefUtils.putBoolean(guideKey, false, mActivity);
    }
    /**
     * Does nothing when no overlay is up. Clearing the field lets track and reset call this
     * repeatedly.
     */
    public void stopTrack() {
        if (guide != null) {
            guide.dismiss();
            guide = null;
        }
    }

    /**
     * Unlike stopTrack, this also turns off isNeedShowGuide in memory, so track shows nothing for
     * the rest of this delegate's life. The stored preference is left as it was.
     */
    public void closeGuide() {
        stopTrack();
        isNeedShowGuide = false;
    }
    /**
     * Each field is filled from the id in its annotation when the constructor calls
     * ButterKnife.bind on the inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_avatar)
        ImageView iv_avatar;
        @Bind(R.id.tv_name)
        TextView tv_name;
        @Bind(R.id.tv_abode)
        TextView tv_abode;
        @Bind(R.id.tv_signupdate)
        TextView tv_signupdate;

        @Bind(R.id.iv_more)
        ImageView iv_more;

        @Bind(R.id.tv_photos)
        TextView tv_photos;
        @Bind(R.id.fl_photos)
        View fl_photos;
        @Bind(R.id.nameview)
        NameView nameview;
        @Bind(R.id.party_anim)
        TextView partyAnim;
        @Bind(R.id.tv_age_job_income)
        TextView tv_age_job_income;
        @Bind(R.id.iv_vip)
        ImageView iv_vip;
        @Bind(R.id.tv_time)
        TextView tv_time;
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
