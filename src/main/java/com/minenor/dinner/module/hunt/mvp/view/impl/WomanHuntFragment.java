/*
 * Shows a pull-to-refresh list of banner and user entries for the logged-in user and drives the
 * date actions started from it. Control starts in onViewCreated, which requests the login user.
 * onGetLoginUserSuccess then stores mLoginResponse, sets up the list and asks for the first page,
 * which showPage renders. Nearly every later call reads the token or uid from mLoginResponse, so
 * it must come after login. Button clicks, EventBus events from list items and dialog callbacks
 * send requests to the presenter, often through Command helpers, and result callbacks further down
 * such as onGetMsgSuccess or hasPermission finish each flow. Fields such as mCurrentClickItem,
 * mDateType and mToUid carry the chosen entry from the first step of a flow to the step that ends
 * it.
 */
package com.minenor.dinner.module.hunt.mvp.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.blog.www.guideview.Guide;
import com.blog.www.guideview.GuideBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.selmetix.base.di.HasComponent;
import com.selmetix.base.mvp.view.DaggerMvpFragment;
import com.selmetix.base.request.UploadFileRequest;
import com.selmetix.base.utils.NavigateManager;
import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.base.bean.DisplayItem;
import com.selmetix.data.base.bean.Img;
import com.selmetix.data.base.bean.Photo;
import com.selmetix.data.base.bean.UserInfo;
import com.selmetix.data.base.bean.VideoInfo;
import com.selmetix.data.base.response.CheckAvatarStatusResponse;
import com.selmetix.data.hunt.bean.BannerBean;
import com.selmetix.data.hunt.request.EndOrderRequest;
import com.selmetix.data.hunt.request.ManHuntRequest;
import com.selmetix.data.hunt.request.SignupDateRequest;
import com.selmetix.data.hunt.response.EndOrderResponse;
import com.selmetix.data.hunt.response.GetMsgResponse;
import com.selmetix.data.hunt.response.LookPhoneResponse;
import com.selmetix.data.hunt.response.ManHuntResponse;
import com.selmetix.data.hunt.response.PermissionResponse;
import com.selmetix.data.hunt.response.SignupDateResponse;
import com.selmetix.data.register.request.LoginRequest;
import com.selmetix.data.register.response.LoginResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.MainActivity;
import com.minenor.dinner.R;
import com.minenor.dinner.base.command.Command;
import com.minenor.dinner.module.hunt.activity.DateListActivity;
import com.minenor.dinner.module.hunt.activity.InviteDateActivity;
import com.minenor.dinner.module.hunt.activity.ReportActivity;
import com.minenor.dinner.module.hunt.activity.SearchActivity;
import com.minenor.dinner.module.hunt.activity.SearchResultActivity;
import com.minenor.dinner.module.hunt.activity.StartOrderActivity;
import com.minenor.dinner.module.hunt.activity.TaProfileActivity;
import com.minenor.dinner.module.hunt.adapter.ManHuntAdapter;
import com.minenor.dinner.module.hunt.bean.BannerDisplayItem;
import com.minenor.dinner.module.hunt.di.component.WomanHuntComponent;
import com.minenor.dinner.module.hunt.di.module.WomanHuntModule;
import com.minenor.dinner.module.hunt.event.InviteDateEvent;
import com.minenor.dinner.module.hunt.event.ItemClickEvent;
import com.minenor.dinner.module.hunt.event.ItemClickMoreEvent;
import com.minenor.dinner.module.hunt.event.SignupDateEvent;
import com.minenor.dinner.module.hunt.event.WomanGuideInviteDateCloseEvent;
import com.minenor.dinner.module.hunt.event.WomanGuideSignupDateCloseEvent;
import com.minenor.dinner.module.hunt.event.WomanGuideSwitchOrderCloseEvent;
import com.minenor.dinner.module.hunt.guide.WomanGuideSwitchOrderComponent;
import com.minenor.dinner.module.hunt.mvp.presenter.WomanHuntPresenter;
import com.minenor.dinner.module.hunt.mvp.view.WomanHuntView;
import com.minenor.dinner.module.mine.ChargeActivity;
import com.minenor.dinner.module.mine.VideoMakerActivity;
import com.minenor.dinner.module.mine.response.SaveVideoResponse;
import com.minenor.dinner.util.AppDialogHelper;
import com.minenor.dinner.util.LoadingDialogHelper;
import com.minenor.dinner.util.PrefUtils;
import com.minenor.dinner.util.ViewUtil;
import com.minenor.dinner.util.blur.RxBlurEffective;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Passes itself to AppDialogHelper as the callback for the items dialog and the signup dialog, so
 * choices made in those dialogs come back into methods of this class.
 */
public class WomanHuntFragment extends DaggerMvpFragment<WomanHuntView, WomanHuntPresenter, WomanHuntComponent> implements HasComponent<WomanHuntComponent>, WomanHuntView, AppDialogHelper.DialogItemsCallback, AppDialogHelper.DialogSignupDateCallback {
    @Bind(R.id.prv)
    PullToRefreshRecyclerView mRecyclerView;
    @Bind(R.id.layout_toolbar)
    View layout_toolbar;
    /**
     * Holds the LoadingLayout that switches the page between loading, empty, error and content
     * states; the RecyclerView's own LinearLayoutManager is a local in initRecyclerView.
     */
    @Bind(R.id.loading_layout)
    LoadingLayout mLayoutManager;
    /**
     * Its activated state marks an open date. showPage sets it from codeStartOrder, a successful
     * start sets it and a successful end clears it.
     */
    @Bind(R.id.tv_start_order)
    TextView tv_start_order;

    /**
     * Created once in initRecyclerView after login and null before that, which is why lifecycle
     * and switch methods check it first.
     */
    ManHuntAdapter mAdapter;
    /**
     * Set only by the first successful login callback and never cleared.
     */
    protected LoginResponse mLoginResponse;
    private ManHuntResponse mManHuntResponse;
    /**
     * Non-null while the start-order guide exists; checkShowGuide will not build a second one
     * while it is set, and switchToThat dismisses and clears it.
     */
    private Guide guide;
    public static final int REQUEST_CODE_START_ORDER = 10000; // 开启约会


    /**
     * These codes are one-based; onDialogItemReturn compares them with the zero-based dialog
     * position plus one.
     */
    public static final int MORE_OPER_LOOK_TA = 1; //查看TA
    public static final int MORE_OPER_DATE = 2; // 约ta
    public static final int MORE_OPER_LOOK_PHONE = 3; //查看电话
    public static final int MORE_OPER_REPORT_TA = 4; // 举报


    /**
     * Last entry the user acted on, kept for steps that finish later: onGetMsgSuccess,
     * onDialogItemReturn and the confirm button of showHintDialog.
     */
    private DisplayItem mCurrentClickItem;
    /**
     * Type from the last "more" click: 1, 2 or 3 picks the options array, and 2 makes the date
     * option an invitation while 1 and 3 fetch a signup message.
     */
    private int mDateType;

    @Override
    protected WomanHuntComponent createComponent() {
        // Each fragment instance gets its own component, built from the app component plus a new
        // WomanHuntModule; both injection and the presenter come from it.
        return App.get().appComponent().plus(new WomanHuntModule());
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dinner_fragment_woman_hunt;
    }


    @Override
    public WomanHuntPresenter createPresenter() {
        return getComponent().presenter();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Retry repeats whichever step is missing: the login request if no user is stored yet,
        // otherwise the first page of data.
        mLayoutManager.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLayoutManager.showLoading();

                if (mLoginResponse == null) {
                    getLoginUser();
                } else {
                    getHuntData(true);
                }
            }
        });

        // Only the login request runs here; list setup and the first data load wait for
        // onGetLoginUserSuccess.
        getLoginUser();
    }

    private void getLoginUser() {
        presenter.execute(new LoginRequest());
    }


    @OnClick({R.id.tv_start_order, R.id.iv_search})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_start_order:
                // While an order is open the button ends it.
                if (tv_start_order.isActivated()) {
                    endOrder();
                    break;
                }
                // Does nothing until the login has finished and mLoginResponse is set.
                if (mLoginResponse == null) {
                    break;
                }
                // The loading dialog stays up until onCheckAvatarStatusReturn hides it, then
                // either opens the start-order screen or shows the error text.
                showOpLoadingIndicator();
                Command.doCheckAvatarStatus(presenter, mLoginResponse.getUserInfo().getBasic().getToken());

                break;

            case R.id.iv_search:
                NavigateManager.overlay(getActivity(), SearchActivity.class);
                break;

        }
    }

    private void endOrder() {
        // Without a stored login there is no token, so the click does nothing.
        if (null != mLoginResponse) {
            presenter.execute(buildEndOrderRequest(mLoginResponse.getUserInfo().getBasic().getToken()));
        }
    }

    private EndOrderRequest buildEndOrderRequest(String token) {
        EndOrderRequest request = new EndOrderRequest();
        request.setToken(token);
        return request;
    }

    private void initRecyclerView() {

        // (true, false) addresses the pull-down header and (false, true) the pull-up footer, so
        // each end gets its own pull and release labels, while the refreshing label applies to
        // both.
        mRecyclerView.getLoadingLayoutProxy(true, false).setPullLabel(getString(R.string.pull_from_start_text));
        mRecyclerView.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.pull_from_end_text));
        mRecyclerView.getLoadingLayoutProxy().setRefreshingLabel(getString(R.string.refreshing_text));
        mRecyclerView.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_from_end_text));
        mRecyclerView.getLoadingLayoutProxy(true, false).setReleaseLabel(getString(R.string.release_from_start_text));

        mAdapter = new ManHuntAdapter(getActivity(), this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView.getRefreshableView().setLayoutManager(layoutManager);
        mRecyclerView.getRefreshableView().setAdapter(mAdapter);

        // Pulling down reloads from the first page and pulling up asks for the next one; showPage
        // or showError then call onRefreshComplete to stop the spinner.
        mRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                getHuntData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                getHuntData(false);
            }
        });

        // Adapter tracking runs only while the list is at rest: each scroll step stops it and it
        // restarts when the scroll state returns to idle.
        mRecyclerView.getRefreshableView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    mAdapter.track();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mAdapter.stopTrack();
            }
        });
    }

    @Override
    public void showPageLoadingIndicator() {
        mLayoutManager.showLoading();
    }

    @Override
    public void hidePageLoadingIndicator() {
        mLayoutManager.showContent();

    }

    @Override
    public void showEmptyView(boolean isShow) {
        mLayoutManager.showEmpty();
    }

    @Override
    public void showErrorView(boolean isShow) {
        mLayoutManager.showError();
    }

    private void changeOrderBtn(boolean on) {

        tv_start_order.setActivated(on);
    }

    @Override
    public void showPage(ManHuntResponse reponse) {
        mManHuntResponse = reponse;

        // Only the value 1 marks an open order; any other code, 0 included, shows the button in
        // its start state.
        int codeStartOrder = reponse.getResult().getCodeStartOrder();
        if (codeStartOrder == 1) {
            changeOrderBtn(true);
        } else {
            changeOrderBtn(false);
        }

        List<DisplayItem> items = new ArrayList<>();

        // A non-empty banner list becomes one BannerDisplayItem at the head of the page; 2 banners
        // and 10 users give 11 items.
        List<BannerBean> banners = reponse.getResult().getBanners();
        if (banners != null && !banners.isEmpty()) {
            BannerDisplayItem displayItem = new BannerDisplayItem();
            displayItem.setBanners(banners);
            items.add(displayItem);
        }

        // The loop needs a non-null user list; an empty one adds no entries.
        List<UserInfo> userInfos = reponse.getResult().getUserInfos();
        for (UserInfo info : userInfos) {
            items.add(info);
        }

        // A first page resets the adapter and replaces all items, while later pages are appended
        // after the existing ones.
        if (reponse.isFirstPage()) {
            mAdapter.reset();
            mAdapter.replaceAll(items);
            mAdapter.stopCarousel();
        } else {
            mAdapter.addAll(items);
        }

        mRecyclerView.onRefreshComplete();

        // The empty state depends on the adapter's total count, so an empty later page keeps
        // earlier entries on screen.
        if (mAdapter.getItemCount() == 0) {
            mLayoutManager.showEmpty();
        } else {
            mLayoutManager.showContent();

        }

        // The guide check waits for the next pre-draw so tv_start_order is laid out before it is
        // highlighted; the listener removes itself, so the check runs once per showPage call.
        tv_start_order.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                tv_start_order.getViewTreeObserver().removeOnPreDrawListener(this);
                checkShowGuide();
                return true;
            }
        });

        // The video prompt is offered at most once per uid, because the flag is written after the
        // check whether or not the dialog appeared. The dialog needs video_info, its video and its
        // img all present, with an empty img URL.
        boolean shown = PrefUtils.getBoolean("woman_guide_video_" + mLoginResponse.getUserInfo().getBasic().getUid(), false, getActivity());
        if (!shown) {
            VideoInfo videoInfo = mLoginResponse.getUserInfo().getBasic().getVideo_info();
            if (videoInfo != null) {
                Photo video = videoInfo.getVideo();
                if (video != null) {
                    Img img = video.getImg();
                    if (img != null) {
                        if (TextUtils.isEmpty(img.getUrl())) {
                            AppDialogHelper.showWomanVideoDialog(getActivity(), new AppDialogHelper.VideoCaptureClickListener() {
                                @Override
                                public void onCaptureClick() {
                                    // Marks this capture as started from the prompt so
                                    // onCaptureVideoReturn keeps its result; the token login then
                                    // reaches onLoginSuccess, which opens the video maker.
                                    fromGuideVideo = true;
                                    tokenLogin();
                                }
                            });

                        }
                    }
                }
            }
            PrefUtils.putBoolean("woman_guide_video_" + mLoginResponse.getUserInfo().getBasic().getUid(), true, getActivity());

        }
    }

    private void tokenLogin() {
        showOpLoadingIndicator();
        Command.doTokenLogin(presenter, mLoginResponse.getUserInfo().getBasic().getToken());
    }

    private boolean fromGuideVideo;

    public void onCaptureVideoReturn(Intent data) {
        // The result is kept only for a capture started from the prompt; switchToThat clears the
        // flag.
        if (fromGuideVideo) {
            mQupaiData = data;
        }
    }

    /**
     * 重传视频
     */
    private void retryUploadVideo() {
    }

    @Override
    public void saveVideoSucess(SaveVideoResponse saveVideoResponse) {
        hideOpLoadingIndicator();
        ToastUtil.showToast(getActivity(), "上传成功，请等待审核");
    }

    @Override
    public void saveVideoFailed(String err) {
        showError(err);
    }

    private Intent mQupaiData;




    public void showUpgradeMemberDialog(String shortMsg) {
        hideOpLoadingIndicator();

        AppDialogHelper.showUpgradeMemberDialog(getActivity(), shortMsg, mLoginResponse.getUserInfo().getBasic().getUid());
    }

    private void checkShowGuide() {
        // The guide appears only when this user's flag is unset and no guide object exists; the
        // flag is written when the guide's close event arrives.
        boolean isShown = PrefUtils.getBoolean(getGuidePrefKey(), false, getActivity());
        if (!isShown && guide == null) {
            showGuideView();
        }
    }

    public String getGuidePrefKey() {
        // The keys join a prefix and the uid, so uid "42" gives "woman_guide_shown_42" and each
        // account on a device keeps its own flags.
        return "woman_guide_shown_" + mLoginResponse.getUserInfo().getBasic().getUid();
    }

    public String getSignupGuidePrefKey() {
        return "woman_guide_signup_" + mLoginResponse.getUserInfo().getBasic().getUid();
    }

    public String getInviteGuidePrefKey() {
        return "woman_guide_invite_" + mLoginResponse.getUserInfo().getBasic().getUid();
    }

    private void showGuideView() {
        // 创建建造者
        GuideBuilder builder = new GuideBuilder();
        // 设置目标View
        builder.setTargetView(tv_start_order)

                // 设置全局布局View
                .setFullingViewId(R.id.loading_layout)

                        // 在目标View高亮时的背景透明值
                .setAlpha(160)
                        // 设置高亮目标的圆角
                .setHighTargetCorner(20)
                        // 设置高亮目标水平间距（距离目标View）
                .setHighTargetPadding(10)
                        // 设置是否覆盖目标
                .setOverlayTarget(false)
                        // 设置是否可以点击
                .setOutsideTouchable(false);
        // 设置监听
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                // Dismissal goes through EventBus to onWomanGuideSwitchOrderCloseEvent, which
                // stores the shown flag for this user.
                EventBus.getDefault().post(new WomanGuideSwitchOrderCloseEvent());
            }
        });

        // 设置显示的内容
        builder.addComponent(new WomanGuideSwitchOrderComponent());

        // 创建指导
        guide = builder.createGuide();

        guide.setShouldCheckLocInWindow(true);

        // 显示引导
        guide.show(getActivity());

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
    public void showError(String error) {
        // It also hides the operation dialog and ends any refresh, which is why success paths such
        // as onEndOrderSuccess reuse it for their message.
        ToastUtil.showToast(getActivity(), error);
        hideOpLoadingIndicator();
        mRecyclerView.onRefreshComplete();

    }

    /**
     * All subscribers here run on the main thread and only between onStart and onStop, while the
     * fragment is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWomanGuideSwitchOrderCloseEvent(WomanGuideSwitchOrderCloseEvent event) {
        if (guide != null) {
            guide.dismiss();
            // The flag is stored only while a guide exists. guide is not cleared here, so the
            // stored flag is what keeps checkShowGuide from showing it again.
            PrefUtils.putBoolean(getGuidePrefKey(), true, getActivity());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWomanGuideInviteDateCloseEvent(WomanGuideInviteDateCloseEvent event) {
        mAdapter.closeInviteGuide();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWomanGuideSignupDateCloseEvent(WomanGuideSignupDateCloseEvent event) {
        mAdapter.closeSignupGuide();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInviteDateEvent(InviteDateEvent event) {
        showOpLoadingIndicator();
        // mToUid carries the invited user to hasPermission, which uses it once the permission
        // check passes.
        mToUid = event.getItem().getBasic().getUid();
        Command.doCheckPermission(presenter, mLoginResponse.getUserInfo().getBasic().getToken(), "get_post_order",
                event.getItem().getBasic().getUid());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignupDateEvent(SignupDateEvent event) {
        showOpLoadingIndicator();
        // The item is kept so onGetMsgSuccess can open the signup dialog for it; the cast assumes
        // a UserInfo.
        mCurrentClickItem = event.getItem();
        getMsg((UserInfo) mCurrentClickItem);

    }

    private void getMsg(UserInfo item) {
        showOpLoadingIndicator();

        // Uses the first date in the user's date list, so that list must hold at least one entry.
        Command.doGetMsg(presenter, mLoginResponse.getUserInfo().getBasic().getToken(), item.getDateList().get(0).getId());

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemClickMoreEvent(ItemClickMoreEvent event) {
        mCurrentClickItem = event.getItem();
        mDateType = event.getDateType();

        int resId = 0;
        // The type chooses the options array shown in the dialog; any other type leaves resId at
        // 0.
        switch (mDateType) {
            case 1:
                resId = R.array.item_speed_more_oper;
                break;

            case 2:
                resId = R.array.item_invite_more_oper;
                break;

            case 3:
                resId = R.array.item_signup_more_oper;
                break;
        }

        // Entries that are not users, such as the banner item, open no dialog.
        if (mCurrentClickItem instanceof UserInfo) {

            UserInfo userInfo = (UserInfo) mCurrentClickItem;
            AppDialogHelper.showItemsDialog(getActivity(), userInfo.getBasic().getNickname(), resId, this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemClickEvent(ItemClickEvent event) {
        mCurrentClickItem = event.getItem();

        toTaProfile(mCurrentClickItem);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means events posted while stopped are not
        // delivered; the banner carousel also runs only while started.
        EventBus.getDefault().register(this);
        if (mAdapter != null) {
            mAdapter.startCarousel();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        if (mAdapter != null) {
            mAdapter.stopCarousel();
        }
    }

    @Override
    public void onDialogItemReturn(int position) {

        UserInfo userInfo = (UserInfo) mCurrentClickItem;
        // position is zero-based, so position 1 becomes 2 and matches MORE_OPER_DATE.
        switch (position + 1) {
            case MORE_OPER_DATE:
                switch (mDateType) {
                    case 1:
                    case 3:
                        getMsg(userInfo);
                        break;

                    case 2:

                        // This path matches onInviteDateEvent: store the target uid, then ask for
                        // the "get_post_order" permission.
                        mToUid = userInfo.getBasic().getUid();

                        showOpLoadingIndicator();
                        Command.doCheckPermission(presenter, mLoginResponse.getUserInfo().getBasic().getToken(), "get_post_order",
                                userInfo.getBasic().getUid());

                        break;
                }
                break;

            case MORE_OPER_LOOK_PHONE:
                checkPhoneStatus(userInfo.getBasic().getUid());
                break;

            case MORE_OPER_LOOK_TA:
                toTaProfile(mCurrentClickItem);

                break;

            case MORE_OPER_REPORT_TA:
                NavigateManager.overlay(getActivity(), ReportActivity.class, userInfo.getBasic().getUid());
                break;
        }
    }

    private void checkPhoneStatus(String uid) {
        Command.doCheckPhoneStatus(presenter, mLoginResponse.getUserInfo().getBasic().getToken(), uid);
    }

    private String mToUid;

    private void inviteDate(String toUid) {
        Bitmap cacheBitmap = null;
        // The cached bitmap comes from whichever of the two host activities is present; any other
        // host leaves it null.
        if (getActivity() instanceof MainActivity) {
            MainActivity activity = (MainActivity) getActivity();
            cacheBitmap = activity.getCacheBitmap();
        } else if (getActivity() instanceof SearchResultActivity) {
            SearchResultActivity activity = (SearchResultActivity) getActivity();
            cacheBitmap = activity.getCacheBitmap();
        }

        // Blurring runs on the io scheduler and the bitmap is delivered on the main thread to
        // BlurSubscribe, which opens the invite screen.
        RxBlurEffective.bestBlur(getActivity(), cacheBitmap, 16, 0.0f)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new BlurSubscribe(toUid, BlurSubscribe.BLUR_INVITE)
        );

    }

    /**
     * 查看用户
     */
    private void toTaProfile(DisplayItem mCurrentClickItem) {
        if (mCurrentClickItem instanceof UserInfo) {
            UserInfo userInfo = (UserInfo) mCurrentClickItem;

            NavigateManager.overlay(getActivity(), TaProfileActivity.class, userInfo.getBasic().getUid());
        }
    }

    /**
     * 对应接口LoginRequest
     */
    public void onGetLoginUserSuccess(LoginResponse response) {
        // Only the first successful login sets up the list, so a later success does not install
        // the adapter and listeners twice.
        if (mLoginResponse == null) {
            mLoginResponse = response;

            PrefUtils.putString("uid", mLoginResponse.getUserInfo().getBasic().getUid(), getActivity());

            initRecyclerView();

            getHuntData(true);

            // The enroll prompt shows only when the host is MainActivity and the text is
            // non-empty; confirming opens its message page.
            if (getActivity() instanceof MainActivity) {
                final MainActivity mainActivity = (MainActivity) getActivity();
                String msg = mLoginResponse.getUserInfo().getBasic().getEnroll_prompt_content();
                if (!TextUtils.isEmpty(msg)) {
                    AppDialogHelper.showTwoBtnDialog(getActivity(), msg,
                            "再等等", "去查看", true, new AppDialogHelper.DialogOperCallback() {
                                @Override
                                public void onDialogCancelClick() {
                                }

                                @Override
                                public void onDialogConfirmClick() {
                                    mainActivity.toMsgPage(); // 跳转到消息列表
                                }
                            });
                }
            }
        }

    }

    /**
     * 对应接口LoginRequest
     */
    public void onNoLogin() {
        showError(getString(R.string.user_no_login));

    }

    private void getHuntData(boolean isFirstPage) {
        presenter.execute(buildHuntRequest(isFirstPage));
    }

    protected ManHuntRequest buildHuntRequest(boolean isFirstPage) {
        ManHuntRequest request = new ManHuntRequest();
        request.setToken(mLoginResponse.getUserInfo().getBasic().getToken());
        // The flag picks the page to load; showPage reads isFirstPage from the response to decide
        // between replacing and appending.
        request.setFirstPage(isFirstPage);
        return request;
    }

    @Override
    public void onClickLookDate(String dataId) {
        NavigateManager.overlay(getActivity(), DateListActivity.class, dataId);
    }

    @Override
    public void onClickSignup(String dateId) {
        showOpLoadingIndicator();
        presenter.execute(buildSignupRequest(dateId));
    }

    private SignupDateRequest buildSignupRequest(String dateId) {
        SignupDateRequest request = new SignupDateRequest();
        request.setDateId(dateId);
        request.setToken(mLoginResponse.getUserInfo().getBasic().getToken());
        return request;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = getActivity();

        // Only a successful start-order result turns the button on; a cancelled one leaves it
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_START_ORDER:
                    changeOrderBtn(true);
                    break;
            }
        }
    }

    public void onEndOrderSuccess(EndOrderResponse response) {
        // showError shows the success text and also clears the loading dialog and refresh state.
        showError("关闭约会成功");

        changeOrderBtn(false);

    }

    public void onSignupDateSuccess(SignupDateResponse response) {
        showError(response.getErrMsg());

        hideOpLoadingIndicator();
    }


    @Override
    public void noEnoughCoin() {
        NavigateManager.overlay(getActivity(), ChargeActivity.class);
    }

    @Override
    public void showHintDialog(String errMsg) {
        AppDialogHelper.showNormalDialog(getActivity(), errMsg, new AppDialogHelper.DialogOperCallback() {
            @Override
            public void onDialogCancelClick() {

            }

            @Override
            public void onDialogConfirmClick() {
                // Confirming looks up the phone of mCurrentClickItem, the entry from the last
                // "more" click.
                UserInfo userInfo = (UserInfo) mCurrentClickItem;
                lookPhone(userInfo.getBasic().getUid());

            }
        });
    }

    @Override
    public void showPhoneDialog(String invitation) {
        hideOpLoadingIndicator();

        AppDialogHelper.showLookPhoneDialog(getActivity(), invitation);
    }


    private void lookPhone(String uid) {
        showOpLoadingIndicator();

        Command.doLookPhone(presenter, mLoginResponse.getUserInfo().getBasic().getToken(), uid);
    }

    @Override
    public void onLookPhoneSuccess(LookPhoneResponse response) {
        hideOpLoadingIndicator();
        AppDialogHelper.showLookPhoneDialog(getActivity(), response.getResult().getPhone());

    }

    @Override
    public void onLookPhoneError() {
        // A failed lookup sends the user to the charge screen.
        NavigateManager.overlay(getActivity(), ChargeActivity.class);
    }

    @Override
    public void onGetMsgSuccess(GetMsgResponse response) {
        hideOpLoadingIndicator();
        AppDialogHelper.showSignupDateDialog(getActivity(), (UserInfo) mCurrentClickItem, response.getResult().getMsg(), true, this);

    }

    public void switchToThis() {
        // Before login the adapter does not exist and there is nothing to resume.
        if (mAdapter != null) {
            checkShowGuide();
            mAdapter.track();
        }

    }

    public void switchToThat() {
        // Leaving drops the video-capture flag, removes the guide so it can be built again on
        // return, and stops scrolling and tracking.
        fromGuideVideo = false;

        if (guide != null) {
            guide.dismiss();
            guide = null;
        }

        if (mAdapter != null) {
            ViewUtil.forceStopRecyclerViewScroll(mRecyclerView.getRefreshableView());
            mAdapter.stopTrack();
        }
    }

    /**
     * 检查能否约会
     */
    public void onCheckAvatarStatusReturn(CheckAvatarStatusResponse response) {
        hideOpLoadingIndicator();

        // errCode 0 allows a start. The cast makes this path need a MainActivity host, whose
        // cached bitmap is blurred and then opens StartOrderActivity.
        if (response.getErrCode() == 0) {
            MainActivity activity = (MainActivity) getActivity();
            Bitmap cacheBitmap = activity.getCacheBitmap();
            RxBlurEffective.bestBlur(getActivity(), cacheBitmap, 16, 0.0f)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    new BlurSubscribe(BlurSubscribe.BLUR_START_ORDER)
            );
        } else {
            AppDialogHelper.showNormalSingleDialog(getActivity(), response.getErrMsg(), "确定", new AppDialogHelper.DialogLookCallback() {
                @Override
                public void onDialogLookClick() {

                }
            });
        }
    }

    @Override
    public void uploadFile(UploadFileRequest request) {
    }

    public void onUploadError(String errMsg) {
    }

    public void onUploadFileProgress() {
    }

    public void onUploadFileReturn() {
    }

    @Override
    public void onLoginSuccess(LoginResponse response) {

        hideOpLoadingIndicator();

        // The video maker gets the video info from this newer login rather than from
        // mLoginResponse.
        NavigateManager.overlay(getActivity(), VideoMakerActivity.class, response.getUserInfo().getBasic().getVideo_info());
    }

    @Override
    public void onLoginError(String msg) {
        showError(msg);
    }

    @Override
    public void hasPermission(PermissionResponse response) {
        hideOpLoadingIndicator();

        // Only the "get_post_order" type, the one both invite paths ask for, goes on to inviteDate
        // with the stored mToUid.
        if (response.getPermissionType().equals("get_post_order")) { // 有约会权限
            inviteDate(mToUid);
        }
    }

    @Override
    public void noPermission(PermissionResponse response) {
        hideOpLoadingIndicator();
    }

    @Override
    public void noPermissionDate(PermissionResponse response) {

    }

    /**
     * Receives the blurred bitmap and opens the next screen: which picks the screen, and uid is
     * set only for an invitation.
     */
    private class BlurSubscribe extends Subscriber<Bitmap> {
        public static final int BLUR_START_ORDER = 0;
        public static final int BLUR_INVITE = 1;

        private int which;
        private String uid;

        public BlurSubscribe(int which) {
            this.which = which;
        }

        public BlurSubscribe(String uid, int which) {
            this.which = which;
            this.uid = uid;
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(Bitmap bitmap) {
            // The fragment may be detached by the time blurring finishes; then no screen is
            // opened.
            if (getActivity() == null) {
                return;
            }

            switch (which) {
                case BLUR_START_ORDER:
                    Intent intent = new Intent(getActivity(), StartOrderActivity.class);
                    intent.putExtra("extra_bitmap", bitmap);
                    // Started from the parent fragment with REQUEST_CODE_START_ORDER, the code
                    // onActivityResult checks before it turns the button on.
                    getParentFragment().startActivityForResult(intent, REQUEST_CODE_START_ORDER);
                    break;

                case BLUR_INVITE:
                    Intent intent1 = new Intent(getActivity(), InviteDateActivity.class);
                    // The invite screen gets both the blurred background and the target uid as
                    // extras.
                    intent1.putExtra("extra_bitmap", bitmap);
                    intent1.putExtra("extra_uid", uid);
                    getActivity().startActivity(intent1);
                    break;
            }
        }
    }

}
