/*
 * Shows another user's profile page. Once the view is built, it loads the logged-in user first,
 * then uses that login token and the uid from the fragment arguments to request the profile. From
 * the reply it fills in the name, age/income/job, distance, VIP level, favorite state and the
 * extended-answer list. Chat, video, favorite, block, report and signup actions go out as commands
 * through the presenter, and their results come back through the TaProfileView callbacks. Most
 * actions read the shared mLoginResponse and mTaUserInfo, so both must be loaded first; subclasses
 * supply the photos, profile body, date button and order-permission step.
 */
package com.minenor.dinner.module.hunt.mvp.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.selmetix.base.mvp.view.DaggerMvpFragment;
import com.selmetix.base.utils.AppUtil;
import com.selmetix.base.utils.DateUtil;
import com.selmetix.base.utils.DisplayUtil;
import com.selmetix.base.utils.NavigateManager;
import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.base.bean.UserInfo;
import com.selmetix.data.base.bean.VideoInfo;
import com.selmetix.data.hunt.request.CheckChatStatusRequest;
import com.selmetix.data.hunt.request.GetUserInfoRequest;
import com.selmetix.data.hunt.response.BlackResponse;
import com.selmetix.data.hunt.response.ChatFeeResponse;
import com.selmetix.data.hunt.response.CheckChatStatusResponse;
import com.selmetix.data.hunt.response.FavoriteResponse;
import com.selmetix.data.hunt.response.GetUserInfoResponse;
import com.selmetix.data.hunt.response.LookPhoneResponse;
import com.selmetix.data.hunt.response.PermissionResponse;
import com.selmetix.data.hunt.response.SignupDateResponse;
import com.selmetix.data.register.request.LoginRequest;
import com.selmetix.data.register.response.LoginResponse;
import com.minenor.dinner.R;
import com.minenor.dinner.base.activity.VideoPlayerActivity;
import com.minenor.dinner.base.command.Command;
import com.minenor.dinner.module.hunt.activity.DateListActivity;
import com.minenor.dinner.module.hunt.activity.ReportActivity;
import com.minenor.dinner.module.hunt.activity.TaProfileActivity;
import com.minenor.dinner.module.hunt.adapter.ExtendProfileAdapter;
import com.minenor.dinner.module.hunt.bean.ExtendProfileItem;
import com.minenor.dinner.module.hunt.di.component.TaProfileComponent;
import com.minenor.dinner.module.hunt.event.ExtendProfileItemClickEvent;
import com.minenor.dinner.module.hunt.mvp.presenter.TaProfilePresenter;
import com.minenor.dinner.module.hunt.mvp.view.TaProfileView;
import com.minenor.dinner.module.message.model.DinnerOrderInfo;
import com.minenor.dinner.module.message.session.SessionHelper;
import com.minenor.dinner.module.mine.ChargeActivity;
import com.minenor.dinner.util.AppDialogHelper;
import com.minenor.dinner.util.LoadingDialogHelper;
import com.minenor.dinner.util.StringFormator;
import com.minenor.dinner.util.blur.RxBlurEffective;
import com.minenor.dinner.widget.FloatingActionLayout;
import com.minenor.dinner.widget.ObservableScrollView;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class TaProfileFragment extends DaggerMvpFragment<TaProfileView, TaProfilePresenter, TaProfileComponent> implements TaProfileView, AppDialogHelper.DialogSignupDateCallback {

    /**
     * Argument key for the viewed user's uid; onViewCreated reads it into mUid before any request
     * is built.
     */
    public static final String ARGS_KEY_UID = "args_key_uid";

    @Bind(R.id.layout_extend_profile)
    View layout_extend_profile;

    @Bind(R.id.tv_gallery)
    TextView tv_gallery;

    @Bind(R.id.iv_vip)
    ImageView iv_vip;

    @Bind(R.id.loading_layout)
    LoadingLayout mLayoutManager;

    @Bind(R.id.iv_square_avatar)
    ImageView iv_avatar;

    @Bind(R.id.tv_uid)
    TextView tv_uid;

    /**
     * 底部操作区
     */
    @Bind(R.id.tv_bottom_date)
    TextView tv_bottom_date;

    @Bind(R.id.iv_favorite)
    ImageView iv_favorite;

    @Bind(R.id.tv_chat)
    TextView tv_chat;

    @Bind(R.id.tv_distance_activetime)
    TextView tv_distance_activetime;

    @Bind(R.id.rv_extend_profile)
    RecyclerView rv_extend_profile;

    @Bind(R.id.tv_left)
    ImageView tv_left;

    @Bind(R.id.tv_right)
    TextView tvRight;

    @Bind(R.id.iv_play)
    View iv_play;

    @Bind(R.id.osv)
    ObservableScrollView osv;

    @Bind(R.id.title_bar)
    View title_bar;

    @Bind(R.id.layout_shotprofile)
    View layout_shotprofile;

    @Bind(R.id.tv_age_job_income)
    TextView tv_age_job_income;

    @Bind(R.id.tv_name)
    TextView tv_name;

    @Bind(R.id.fab)
    FloatingActionLayout fab;

    /**
     * Built on the first tap of tv_right and reused for every later tap.
     */
    PopupWindow mMoreOperPopup;

    /**
     * Holds the most recently shown extended-profile popup so its close button can dismiss it;
     * each item click replaces it with a new window.
     */
    PopupWindow popupWindow;

    /**
     * uid of the profile being viewed; used for the profile request, the chat-status request and
     * every chat session opened here.
     */
    protected String mUid;

    ExtendProfileAdapter mExtendProfileAdapter;

    /**
     * Cached login result that supplies the token for every request. It is null until the first
     * login succeeds and is reset to null by onActivityResult to force a reload.
     */
    protected LoginResponse mLoginResponse;

    /**
     * Profile of the viewed user, replaced on each profile load; handlers that read its uid or
     * video info assume it is already set.
     */
    protected UserInfo mTaUserInfo;

    protected boolean isBottomInvite;

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    public TaProfilePresenter createPresenter() {
        return getComponent().presenter();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener receives osv's vertical offset t and fades the title bar from clear to
        // opaque between 50dp and 150dp of scroll.
        fab.attachToScrollView(osv, null, new ObservableScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(ScrollView who, int l, int t, int oldl, int oldt) {
                // Worked example at 3x density: start is 150px and end is 450px. At t = 300,
                // percent is 0.5 and alpha is 127 (hex 7f), so the color becomes #7f1f1f1f, a
                // half-transparent dark bar.
                int start = DisplayUtil.dip2px(getActivity(), 50);
                int end = DisplayUtil.dip2px(getActivity(), 150);
                if (t >= start && t <= end) {
                    float percent = (float) (t - start) / (float) (end - start);
                    int alpha = (int) (percent * 255);
                    String strValue = Integer.toHexString(alpha);
                    // Integer.toHexString drops leading zeros, so an alpha below 16 (5 gives "5")
                    // is padded. This keeps eight hex digits, which parseColor reads as AARRGGBB.
                    if(strValue.length() == 1) {
                        strValue = "0" + strValue;
                    }
                    String color = "#" + strValue + "1f1f1f";
                    title_bar.setBackgroundColor(Color.parseColor(color));
                }
                // Beyond the range, the six-digit color is fully opaque.
                if (t > end) {
                    title_bar.setBackgroundColor(Color.parseColor("#1f1f1f"));
                }

                // Before 50dp of scroll, the bar is fully transparent (color 0).
                if (t < start) {
                    title_bar.setBackgroundColor(0);
                }
            }
        });
        // Retry after an error: if login already succeeded, reuse its token to refetch the
        // profile; otherwise restart from the login step.
        mLayoutManager.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLayoutManager.showLoading();
                if (mLoginResponse != null) {
                    getTaProfile(mLoginResponse.getUserInfo().getBasic().getToken());
                } else {
                    getLoginUser();
                }
            }
        });
        // Read before getLoginUser starts the chain, so mUid is set by the time the profile
        // request is built.
        mUid = getArguments().getString(ARGS_KEY_UID);
        tv_left.setImageResource(R.drawable.dinner_back_white);
        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dinner_item_moreoper_white_icon, 0, 0, 0);

        // Vertical scrolling is turned off in this list so it never scrolls on its own; its rows
        // move only with whatever contains it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_extend_profile.setLayoutManager(linearLayoutManager);
        mExtendProfileAdapter = new ExtendProfileAdapter(getActivity());
        rv_extend_profile.setAdapter(mExtendProfileAdapter);
        // Starts the load chain: the login result arrives in onGetLoginUserSuccess, which then
        // requests the profile.
        getLoginUser();
    }

    private void getLoginUser() {
        presenter.execute(new LoginRequest());
    }


    @Override
    public void showPageLoadingIndicator() {
        mLayoutManager.showLoading();
    }

    @Override
    public void hidePageLoadingIndicator() {
    }

    @Override
    public void showEmptyView(boolean isShow) {
    }

    /**
     * Switches LoadingLayout to its error state; the retry action there is the listener set in
     * onViewCreated.
     */
    @Override
    public void showErrorView(boolean isShow) {
        mLayoutManager.showError();
    }

    @Override
    public void showPage(GetUserInfoResponse reponse) {
        onGetUserInfoSuccess(reponse);
    }

    private void getTaProfile(String token) {
        presenter.execute(buildGetUserInfoRequest(token));
    }

    /**
     * Pairs the login token with mUid from the arguments, so the server returns the viewed user's
     * profile.
     */
    private GetUserInfoRequest buildGetUserInfoRequest(String token) {
        GetUserInfoRequest request = new GetUserInfoRequest();
        request.setToken(token);
        request.setUid(mUid);
        return request;
    }

    @Override
    public void onGetLoginUserSuccess(LoginResponse response) {
        if (mLoginResponse == null) {
            mLoginResponse = response;
            getTaProfile(mLoginResponse.getUserInfo().getBasic().getToken());
        }

    }

    @Override
    public void onNoLogin() {

    }

    @OnClick({R.id.tv_left, R.id.ll_bottom_date, R.id.ll_chat, R.id.tv_right, R.id.iv_play, R.id.iv_favorite})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                showMoreOperPopup(view);
                break;
            case R.id.iv_play:
                checkPermission("video");
                break;
            case R.id.iv_favorite:
                showOpLoadingIndicator();
                Command.doFavorite(presenter, mLoginResponse.getUserInfo().getBasic().getToken(), mTaUserInfo.getBasic().getUid());
                break;
            case R.id.tv_left:
                getActivity().finish();
                break;
            case R.id.ll_bottom_date:
                onBottomOpDateClick();
                break;
            case R.id.ll_chat:
                checkPermission("chat");
                break;
            default:
                break;
        }
    }

    protected abstract void onBottomOpDateClick();

    /**
     * Opens the player screen with the url passed under the extra key extra_key_url.
     */
    protected void playVideo(String url) {
        Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
        intent.putExtra("extra_key_url", url);
        startActivity(intent);
    }

    /**
     * The permission string comes back as the response's permission type, which picks the
     * follow-up action. The op loading dialog stays up until that reply closes it.
     */
    protected void checkPermission(String permission) {
        showOpLoadingIndicator();
        Command.doCheckPermission(presenter, mLoginResponse.getUserInfo().getBasic().getToken(), permission, mTaUserInfo.getBasic().getUid());
    }

    private void showMoreOperPopup(View parent) {
        // The menu view and its popup are built only once; later taps reuse the same window.
        if (mMoreOperPopup == null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.dinner_popup_taprofile_moreoper, null);
            TextView tv_black = (TextView) view.findViewById(R.id.tv_black);
            TextView tv_report = (TextView) view.findViewById(R.id.tv_report);
            tv_black.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMoreOperPopup.dismiss();
                    // Blocking needs confirmation; only the confirm button calls black().
                    AppDialogHelper.showNormalDialog(getActivity(), "您确认将该用户拉入黑名单吗？", new AppDialogHelper.DialogOperCallback() {
                        @Override
                        public void onDialogCancelClick() {

                        }

                        @Override
                        public void onDialogConfirmClick() {
                            black();
                        }
                    });
                }
            });
            tv_report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMoreOperPopup.dismiss();
                    NavigateManager.overlay(getActivity(), ReportActivity.class, mTaUserInfo.getBasic().getUid());
                }
            });

            // A 100 x 80 dp window; with a background drawable set, touches outside it dismiss it.
            mMoreOperPopup = new PopupWindow(view, DisplayUtil.dip2px(getActivity(), 100), DisplayUtil.dip2px(getActivity(), 80));
            mMoreOperPopup.setOutsideTouchable(true);
            mMoreOperPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.dinner_taprofile_moreoper_bg));
        }
        mMoreOperPopup.showAsDropDown(parent, DisplayUtil.dip2px(getActivity(), -37), DisplayUtil.dip2px(getActivity(), 7));
    }

    /**
     * The result returns in onBlackSuccess, which passes the server message to showError, and
     * showError also closes this loading dialog.
     */
    private void black() {
        showOpLoadingIndicator();
        Command.doBlack(presenter, mLoginResponse.getUserInfo().getBasic().getToken(), mTaUserInfo.getBasic().getUid());
    }

    @Override
    public void onGetUserInfoSuccess(GetUserInfoResponse response) {
        mTaUserInfo = response.getUserInfo();
        // The video button starts hidden and is shown only when video info, its auth object and an
        // auth status of 1 are all present.
        iv_play.setVisibility(View.GONE);
        VideoInfo info = mTaUserInfo.getBasic().getVideo_info();
        if (info != null) {
            if (info.getVideo_auth() != null) {
                if (info.getVideo_auth().getAuth_status() == 1) {
                    iv_play.setVisibility(View.VISIBLE);
                }
            }
        }

        buildGrade();
        int screenWidth = AppUtil.getScreenWidth(getActivity());
        int favoriteWidth = DisplayUtil.dip2px(getActivity(), 40);
        // Places the 40dp favorite button so it straddles the line one screen width from the top.
        // For example, a 1080px screen at 3x density gives a 120px button and a topMargin of 1080
        // - 60 = 1020.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) iv_favorite.getLayoutParams();
        params.topMargin = screenWidth - favoriteWidth / 2;
        if (mTaUserInfo.getStatus().getCodeFavorite() == 1) {
            iv_favorite.setActivated(true);
        } else {
            iv_favorite.setActivated(false);
        }
        String name = mTaUserInfo.getBasic().getNickname();
        mTaUserInfo.getBasic().getAge();
        tv_name.setText(name);
        // Age, income and job are each followed by a slash. Age is always appended, so there is
        // always a trailing slash for the delete below to remove; with age and only a job, the
        // text ends as the age part, a slash, then the job.
        StringBuilder builder = new StringBuilder();
        builder.append(mTaUserInfo.getBasic().getAge()).append("岁").append("/");

        String income = mTaUserInfo.getBasic().getAnnualIncome();
        if (!TextUtils.isEmpty(income)) {
            builder.append(income).append("/");
        }
        String job = mTaUserInfo.getBasic().getJob();
        if (!TextUtils.isEmpty(job)) {
            builder.append(job).append("/");
        }
        builder.delete(builder.length() - "/".length(), builder.length());
        tv_age_job_income.setText(builder.toString());
        tv_uid.setText("UID:" + mTaUserInfo.getBasic().getUid());
        mLayoutManager.showContent();

        // Distance is truncated to int before formatting. lastActiveTime is multiplied by 1000 so
        // it is on the same millisecond scale as new Date().getTime().
        int distance = (int) mTaUserInfo.getBasic().getDistance();
        long lastActiveTime = mTaUserInfo.getBasic().getLastActiveTime();
        String distanceDesc = StringFormator.howDistance(distance);
        String timeDesc = DateUtil.getHowLong(new Date().getTime(), lastActiveTime * 1000);
        tv_distance_activetime.setText(distanceDesc + "/" + timeDesc);
        // Subclass hooks run after the shared header fields are filled.
        fillPhotos();
        builderProfile();

        // Items are added only for non-empty answers, in the fixed order love, sex, half, part;
        // the last argument is each item's string tag.
        List<ExtendProfileItem> list = new ArrayList<>();

        String loveDesc = mTaUserInfo.getBasic().getLove_desc();
        String sexDesc = mTaUserInfo.getBasic().getSex_desc();
        String halfDesc = mTaUserInfo.getBasic().getHalf_desc();
        String partDesc = mTaUserInfo.getBasic().getMost_part();
        if (!TextUtils.isEmpty(loveDesc)) {
            list.add(new ExtendProfileItem("对爱情的看法", loveDesc, "查看", "extend_profile_love"));
        }
        if (!TextUtils.isEmpty(sexDesc)) {
            list.add(new ExtendProfileItem("对性的看法", sexDesc, "查看", "extend_profile_sex"));
        }
        if (!TextUtils.isEmpty(halfDesc)) {
            list.add(new ExtendProfileItem("对另一半的看法", halfDesc, "查看", "extend_profile_half"));
        }
        if (!TextUtils.isEmpty(partDesc)) {
            list.add(new ExtendProfileItem("最满意的部位", partDesc, "查看", "extend_profile_part"));
        }

        mExtendProfileAdapter.replaceAll(list);
        // The whole section is hidden when none of the four answers is present.
        if (list.isEmpty()) {
            layout_extend_profile.setVisibility(View.GONE);
        } else {
            layout_extend_profile.setVisibility(View.VISIBLE);
        }
        // Also closes any op loading dialog, such as the one onActivityResult shows before
        // reloading.
        hideOpLoadingIndicator();
    }

    /**
     * Grade 0 hides the VIP icon, and grades 1 to 4 select drawable levels 0 to 3. Any other grade
     * leaves the icon visible at whatever level it last had.
     */
    protected void buildGrade() {
        iv_vip.setVisibility(View.VISIBLE);
        switch (mTaUserInfo.getStatus().getMember_grade()) {
            case 0:
                iv_vip.setVisibility(View.GONE);
                break;
            case 1:
                iv_vip.setImageLevel(0);
                break;
            case 2:
                iv_vip.setImageLevel(1);
                break;
            case 3:
                iv_vip.setImageLevel(2);
                break;
            case 4:
                iv_vip.setImageLevel(3);
                break;
        }
    }

    @Override
    public void showOpLoadingIndicator() {
        LoadingDialogHelper.showOpLoading(getActivity());
    }

    @Override
    public void hideOpLoadingIndicator() {
        LoadingDialogHelper.hideOpLoading();
    }

    @Override
    public void showError(String errMsg) {
        // Messages shaped "code#text" are split out by code; only code 20000 (no chats left) gets
        // a dialog. Other coded messages show their text as a toast.
        String[] msgs = errMsg.split("#");
        // Only exactly one '#' yields two parts. A message with no '#', or with several, falls to
        // the else branch and is used whole.
        if (msgs.length == 2) {
            String code = msgs[0];
            String msg = msgs[1];
            if (code.equals("20000")) { //没聊天次数需要充值
                showNoChatCountDialog(msg);
            } else {
                ToastUtil.showToast(getActivity(), msg);
            }
            hideOpLoadingIndicator();
        } else {
            // Unsplit messages containing the marker text checked here open the upgrade dialog
            // with the viewer's uid; all others become a toast. Both branches close the op loading
            // dialog, and callers such as onFavoriteReturn rely on that.
            if (errMsg.contains("高级")) {
                AppDialogHelper.showUpgradeMemberDialogSec(getActivity(), errMsg, "去升级", mLoginResponse.getUserInfo().getBasic().getUid());
            } else {
                ToastUtil.showToast(getActivity(), errMsg);
            }
            hideOpLoadingIndicator();
        }
    }

    @Override
    public void onGetUserInfoError(String errMsg) {
        // A failed profile load shows the message and then closes the host activity.
        showError(errMsg);
        getActivity().finish();
    }

    /**
     * Subclass hooks, called from onGetUserInfoSuccess once mTaUserInfo is set.
     */
    protected abstract void fillPhotos();

    protected abstract void builderProfile();

    /**
     * Delivered on the main thread, and only between onStart and onStop while the fragment is
     * registered. The host must be a TaProfileActivity; its cached bitmap is blurred on the io
     * scheduler and the result is handed back on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExtendProfileItemClick(ExtendProfileItemClickEvent event) {
        TaProfileActivity activity = (TaProfileActivity) getActivity();
        Bitmap cacheBitmap = activity.getCacheBitmap();
        RxBlurEffective.bestBlur(getActivity(), cacheBitmap, 16, 0).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TaBlurSubscribe(event.getItem()));
    }

    /**
     * Builds a new full-screen popup on each call, with the blurred bitmap as background and the
     * answer wrapped in quotes. Outside touches do not close it, so the close icon is the way out.
     */
    private void showExtendProfilePopup(ExtendProfileItem item, Bitmap cacheBitmap) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dinner_popup_extendprofile_layout, null, false);
        TextView tv = (TextView) view.findViewById(R.id.tv_content);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText(item.getTitle());
        tv.setText("“ " + item.getContent() + " ”");
        View iv_moreinfo_close = view.findViewById(R.id.iv_close);

        iv_moreinfo_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.popupAnimationAlpha);
        popupWindow.setOutsideTouchable(false);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(cacheBitmap);
        popupWindow.setBackgroundDrawable(bitmapDrawable);
        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Carries the clicked item through to the blur result. If the blur fails (onError) or the
     * fragment is detached, no popup is shown.
     */
    private class TaBlurSubscribe extends Subscriber<Bitmap> {

        private ExtendProfileItem item;

        public TaBlurSubscribe(ExtendProfileItem item) {
            this.item = item;
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(Bitmap bitmap) {
            // getActivity() is null once the fragment is detached, which can happen while the blur
            // is still running.
            if (getActivity() == null) {
                return;
            }
            showExtendProfilePopup(item, bitmap);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the register call in onStart, so the fragment is registered exactly once for
        // each started period.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onFavoriteReturn(FavoriteResponse response) {
        showError(response.getErrMsg());
        if (response.getResult().getCodeFavorite() == 1) {
            iv_favorite.setActivated(true);
        } else {
            iv_favorite.setActivated(false);
        }
    }

    @Override
    public void onSignupDateSuccess(SignupDateResponse response) {
        showError(response.getErrMsg());
    }

    @Override
    public void onBlackSuccess(BlackResponse response) {
        showError(response.getErrMsg());
    }

    @Override
    public void onClickLookDate(String postId) {
        NavigateManager.overlay(getActivity(), DateListActivity.class, postId);
    }

    @Override
    public void onClickSignup(String dateId) {
        // The signup result comes back in onSignupDateSuccess, which reports the server message
        // through showError.
        showOpLoadingIndicator();
        Command.doSignupCommand(presenter, mLoginResponse.getUserInfo().getBasic().getToken(), dateId);
    }

    @Override
    public void showHintDialog(String confirmHint) {
        // Confirming the hint requests the viewed user's phone number; the number arrives in
        // onLookPhoneSuccess and is shown in a dialog.
        AppDialogHelper.showNormalDialog(getActivity(), confirmHint, new AppDialogHelper.DialogOperCallback() {
            @Override
            public void onDialogCancelClick() {

            }

            @Override
            public void onDialogConfirmClick() {
                lookPhone(mTaUserInfo.getBasic().getUid());
            }
        });
    }

    @Override
    public void onLookPhoneError() {
        // A failed phone lookup sends the viewer to the charge screen.
        NavigateManager.overlay(getActivity(), ChargeActivity.class);
    }

    @Override
    public void onLookPhoneSuccess(LookPhoneResponse response) {
        hideOpLoadingIndicator();
        AppDialogHelper.showLookPhoneDialog(getActivity(), response.getResult().getPhone());
    }

    private void lookPhone(String postUid) {
        showOpLoadingIndicator();
        Command.doLookPhone(presenter, mLoginResponse.getUserInfo().getBasic().getToken(), postUid);
    }


    @Override
    public void hasPermission(PermissionResponse response) {
        hideOpLoadingIndicator();
        if (response.getPermissionType().equals("chat")) {
            SessionHelper.startP2PSession(getActivity(), mUid, null);
        } else if (response.getPermissionType().equals("video")) {
            playVideo(mTaUserInfo.getBasic().getVideo_info().getVideo().getImg().getUrl());
        } else if (response.getPermissionType().equals("get_post_order")) {
            postOrderHasPermission();
        }
    }

    protected abstract void postOrderHasPermission();

    private void checkChatStatus() {
        showOpLoadingIndicator();
        presenter.execute(buildCheckChatStausRequest());
    }

    /**
     * An empty pid opens a plain chat. Otherwise the pid, post type and uid from the reply are
     * attached to the session as DinnerOrderInfo.
     */
    @Override
    public void onCheckChatReturn(CheckChatStatusResponse response) {
        hideOpLoadingIndicator();
        if (TextUtils.isEmpty(response.getResult().getPid())) {
            SessionHelper.startP2PSession(getActivity(), mUid, null);
        } else {
            DinnerOrderInfo info = new DinnerOrderInfo();
            info.setP_id(response.getResult().getPid());
            info.setPost_type(response.getResult().getPostType());
            info.setUid(response.getResult().getUid());
            SessionHelper.startP2PSession(getActivity(), mUid, info);
        }
    }

    private CheckChatStatusRequest buildCheckChatStausRequest() {
        CheckChatStatusRequest request = new CheckChatStatusRequest();
        request.setToken(mLoginResponse.getUserInfo().getBasic().getToken());
        request.setToUid(mUid);
        return request;
    }

    @Override
    public void noPermission(PermissionResponse response) {
        hideOpLoadingIndicator();
        if (response.getPermissionType().equals("chat")) {
            AppDialogHelper.showNormalDialog(getActivity(), response.getErrMsg(), new AppDialogHelper.DialogOperCallback() {
                @Override
                public void onDialogCancelClick() {

                }

                @Override
                public void onDialogConfirmClick() {
                    showOpLoadingIndicator();
                    Command.doChatFee(presenter, mLoginResponse.getUserInfo().getBasic().getToken(), mTaUserInfo.getBasic().getUid());

                }
            });
        }
    }

    @Override
    public void showUpgradeMemberDialog(String confirmHint) {
        hideOpLoadingIndicator();
        AppDialogHelper.showUpgradeMemberDialog(getActivity(), confirmHint, mLoginResponse.getUserInfo().getBasic().getUid());
    }

    public void showNoChatCountDialog(String msg) {
        // Reached from showError for code 20000; confirming sends the same chat fee command as
        // noPermission.
        AppDialogHelper.showNoChatCountDialog(getActivity(), msg, new AppDialogHelper.DialogOperCallback() {
            @Override
            public void onDialogCancelClick() {

            }

            @Override
            public void onDialogConfirmClick() {
                showOpLoadingIndicator();
                Command.doChatFee(presenter, mLoginResponse.getUserInfo().getBasic().getToken(), mTaUserInfo.getBasic().getUid());

            }
        });
    }


    @Override
    public void noEnoughCoin() {
        NavigateManager.overlay(getActivity(), ChargeActivity.class);
    }


    @Override
    public void onChatFeeSuccess(ChatFeeResponse response) {
        hideOpLoadingIndicator();
        SessionHelper.startP2PSession(getActivity(), mUid, null);
    }

    @Override
    public void showPhoneDialog(String phone) {
        hideOpLoadingIndicator();
        AppDialogHelper.showLookPhoneDialog(getActivity(), phone);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = getActivity();
        if (resultCode == activity.RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    showOpLoadingIndicator();
                    mLoginResponse = null;
                    getLoginUser();
                    break;
            }
        }
    }
}
