/*
 * Shows a paged, pull-to-refresh list of users filtered by a SearchCondition, and runs actions on
 * each row through a presenter. onViewCreated reads the arguments, sets up the list and asks for
 * the logged-in user every 300 ms until onGetLoginUserSuccess stores one; only then does
 * getWomanList build a request from the condition and the token. Results come back through
 * showPage or showError. Row actions arrive as EventBus events while the fragment is started and
 * are handled only while it is marked visible. Each action stores the clicked row in shared
 * fields, and the later dialog, permission, message and phone callbacks read those fields.
 */
package com.minenor.dinner.module.hunt.mvp.view.impl;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.selmetix.base.mvp.view.DaggerMvpFragment;
import com.selmetix.base.utils.NavigateManager;
import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.base.bean.UserInfo;
import com.selmetix.data.hunt.request.WomanListRequest;
import com.selmetix.data.hunt.response.GetMsgResponse;
import com.selmetix.data.hunt.response.LookPhoneResponse;
import com.selmetix.data.hunt.response.PermissionResponse;
import com.selmetix.data.hunt.response.SignupDateResponse;
import com.selmetix.data.hunt.response.WomanListResponse;
import com.selmetix.data.register.response.LoginResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.MainActivity;
import com.minenor.dinner.R;
import com.minenor.dinner.base.command.Command;
import com.minenor.dinner.module.hunt.activity.ManInviteWomanActivity;
import com.minenor.dinner.module.hunt.activity.ReportActivity;
import com.minenor.dinner.module.hunt.activity.TaProfileActivity;
import com.minenor.dinner.module.hunt.activity.WomanListActivity;
import com.minenor.dinner.module.hunt.adapter.WomanListAdapter;
import com.minenor.dinner.module.hunt.bean.SearchCondition;
import com.minenor.dinner.module.hunt.di.component.WomanListComponent;
import com.minenor.dinner.module.hunt.di.module.WomanListModule;
import com.minenor.dinner.module.hunt.event.InviteDateEvent;
import com.minenor.dinner.module.hunt.event.ItemClickEvent;
import com.minenor.dinner.module.hunt.event.ItemClickMoreEvent;
import com.minenor.dinner.module.hunt.event.LookPhoneClickEvent;
import com.minenor.dinner.module.hunt.event.SignupDateEvent;
import com.minenor.dinner.module.hunt.mvp.presenter.WomanListPresenter;
import com.minenor.dinner.module.hunt.mvp.view.WomanListView;
import com.minenor.dinner.module.mine.ChargeActivity;
import com.minenor.dinner.util.AppDialogHelper;
import com.minenor.dinner.util.LoadingDialogHelper;
import com.minenor.dinner.util.blur.RxBlurEffective;

import ezy.ui.layout.LoadingLayout;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WomanListFragment extends DaggerMvpFragment<WomanListView, WomanListPresenter, WomanListComponent>
        implements WomanListView, AppDialogHelper.DialogItemsCallback, AppDialogHelper.DialogSignupDateCallback {
    /**
     * Bundle keys written by getInstance and read back in onViewCreated.
     */
    private static final String ARGS_KEY_SEARCH = "args_key_search";
    private static final String ARGS_KEY_SCROLL = "args_key_scroll";

    @Bind(R.id.prv)
    PullToRefreshRecyclerView prv;
    @Bind(R.id.loading_layout)
    LoadingLayout mLayoutManager;

    /**
     * Read from the arguments in onViewCreated; every request the fragment builds reads it, so it
     * must be set before the first page load.
     */
    private SearchCondition mSearchCondition;
    /**
     * Null until the first login-user reply arrives, and cleared again in onDestroyView. Every
     * request helper reads the token from it, so row actions and page loads must wait until it is
     * set.
     */
    private LoginResponse mLoginResponse;
    /**
     * When true, both pull directions are enabled; when the argument is absent, as with the
     * one-argument getInstance, it is false and only pull-up paging works.
     */
    private boolean isScroll;
    /**
     * True while a list request is outstanding. getWomanList drops calls while it is set, and only
     * showPage or showError clear it.
     */
    private boolean mIsLoading;
    /**
     * The row the latest action targeted; the dialog, message and phone callbacks read it when
     * their async replies arrive.
     */
    private UserInfo mCurrentClickItem;
    WomanListAdapter mAdapter;
    /**
     * Kept so the second item of the more-actions dialog can tell a signup row from an invite row
     * by its date type.
     */
    private ItemClickMoreEvent mCurrentItemClickMoreEvent;
    /**
     * Written by setUserVisibleHint and onHiddenChanged; the event handlers ignore row events
     * while it is false, so a hidden instance does not react.
     */
    private boolean isVisibleToUser = true;
    /**
     * Uid saved by onInviteDateEvent and used once hasPermission confirms the invite permission.
     */
    private String mInviteToUid;
    /**
     * Set by refresh(). While it is true, showPage leaves the pull indicator alone and scrolls
     * back to the top after a first page; showPage then clears it.
     */
    private boolean isSwitchRefresh;

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dinner_fragment_womanlist;
    }

    @Override
    public WomanListPresenter createPresenter() {
        return getComponent().presenter();
    }

    /**
     * The presenter and the injected fields both come from this subcomponent, built from the app
     * component with a new WomanListModule.
     */
    @Override
    protected WomanListComponent createComponent() {
        return App.get().appComponent().plus(new WomanListModule());
    }

    @Override
    public void showOpLoadingIndicator() {
        LoadingDialogHelper.showOpLoading(getActivity());
    }

    @Override
    public void hideOpLoadingIndicator() {
        LoadingDialogHelper.hideOpLoading();
    }

    /**
     * Also resets the paging state, so after a failed page another pull can send a new request;
     * onSignupDateSuccess reuses it to show its message.
     */
    @Override
    public void showError(String msg) {
        ToastUtil.showToast(getActivity(), msg);
        hideOpLoadingIndicator();
        prv.onRefreshComplete();
        mIsLoading = false;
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
        mLayoutManager.showEmpty();
    }

    /**
     * The full error page appears only when nothing is listed yet, so a failed later page keeps
     * the rows already shown.
     */
    @Override
    public void showErrorView(boolean isShow) {
        if (mAdapter.getItems().isEmpty()) {
            mLayoutManager.showError();
        }
    }

    @Override
    public void showPage(WomanListResponse reponse) {
        // Cleared first so that paging is unlocked even when the bound view is gone and the rest
        // of the method is skipped.
        mIsLoading = false;
        if (mLayoutManager != null) {
            List<UserInfo> items = reponse.getWomanList().getUserInfoList();
            // A first page replaces the list. An empty first page shows the empty state instead of
            // content. An empty later page just adds nothing.
            if (reponse.isFirstPage()) {
                mAdapter.clear();
                if (items.isEmpty()) {
                    mLayoutManager.showEmpty();
                }
            }
            mAdapter.addAll(items);
            if (!(reponse.isFirstPage() && items.isEmpty())) {
                mLayoutManager.showContent();
            }
            // A reload started through refresh() did not come from a pull, so the pull indicator
            // is not completed here.
            if (!isSwitchRefresh) {
                prv.onRefreshComplete();
            }
            // Also tells a ManHuntFragment parent that loading has finished.
            if (getParentFragment() != null && getParentFragment() instanceof ManHuntFragment) {
                ((ManHuntFragment) getParentFragment()).onRefreshComplete();
            }
            // After a switch refresh replaces the list, scroll back to the top unless the list is
            // already at offset zero.
            if (isSwitchRefresh && reponse.isFirstPage() && getScollYDistance() != 0) {
                prv.getRefreshableView().smoothScrollToPosition(0);
            }
            isSwitchRefresh = false;
        }
    }

    /**
     * Estimates the vertical scroll offset, treating every row as the height of the first visible
     * one: position times height minus that row's top. Example: first visible position 3, height
     * 200 and top -50 give 600 + 50 = 650. With no visible child, as in an empty list, it returns
     * 0.
     */
    public int getScollYDistance() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) prv.getRefreshableView().getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        if (firstVisiableChildView == null) {
            return 0;
        }
        int itemHeight = firstVisiableChildView.getHeight();
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }

    @Override
    public void onGetLoginUserSuccess(LoginResponse response) {
        // Only the first reply is used, and it starts the first page load. Later replies, such as
        // those from extra polling rounds in getLoginUser, are ignored while one is stored.
        if (mLoginResponse == null) {
            mLoginResponse = response;
            getWomanList(true);
        }
    }

    public void getWomanList(boolean isFirstPage) {
        // A call made while a request is outstanding is dropped, so repeated pulls do not stack
        // requests.
        if (!mIsLoading) {
            mIsLoading = true;
            presenter.execute(buildWomanListRequest(isFirstPage));
        }
    }

    /**
     * Sends the token plus only the filters that are set. Rank is sent whenever it is non-empty.
     * Age, abode, drink and job are also skipped when they equal the literal they are compared
     * with. Example: an empty age and a set job add only the job. The two confirmation flags are
     * always sent, as 1 or 0.
     */
    private WomanListRequest buildWomanListRequest(boolean isFirstPage) {
        WomanListRequest request = new WomanListRequest();
        request.setFirstPage(isFirstPage);
        request.setToken(mLoginResponse.getUserInfo().getBasic().getToken());
        if (!TextUtils.isEmpty(mSearchCondition.getRank())) {
            request.setQuaryRank(mSearchCondition.getRank());
        }
        if (!TextUtils.isEmpty(mSearchCondition.getAge()) && !"不限".equals(mSearchCondition.getAge())) {
            request.setAge(mSearchCondition.getAge());
        }
        if (!TextUtils.isEmpty(mSearchCondition.getAbode()) && !"不限".equals(mSearchCondition.getAbode())) {
            request.setAbode(mSearchCondition.getAbode());
        }
        if (!TextUtils.isEmpty(mSearchCondition.getDrink()) && !"不限".equals(mSearchCondition.getDrink())) {
            request.setDrink(mSearchCondition.getDrink());
        }
        if (!TextUtils.isEmpty(mSearchCondition.getJob()) && !"不限".equals(mSearchCondition.getJob())) {
            request.setJob(mSearchCondition.getJob());
        }
        if (mSearchCondition.getVideo()) {
            request.setVideo_confirm(1);
        } else {
            request.setVideo_confirm(0);
        }

        if (mSearchCondition.getAuthJob()) {
            request.setJob_confirm(1);
        } else {
            request.setJob_confirm(0);
        }
        return request;
    }

    @Override
    public void onNoLogin() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemClickEvent(ItemClickEvent event) {
        if (isVisibleToUser) {
            toTaProfile((UserInfo) event.getItem());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLookPhoneClickEvent(LookPhoneClickEvent event) {
        if (isVisibleToUser) {
            mCurrentClickItem = event.getItem();
            String uid = event.getItem().getBasic().getUid();
            checkPhoneStatus(uid);
        }
    }

    private void checkPhoneStatus(String uid) {
        showOpLoadingIndicator();
        Command.doCheckPhoneStatus(presenter, mLoginResponse.getUserInfo().getBasic().getToken(), uid);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemClickMoreEvent(ItemClickMoreEvent event) {
        if (isVisibleToUser) {
            mCurrentItemClickMoreEvent = event;
            mCurrentClickItem = event.getItem();
            int dateType = event.getDateType();
            int arrayResId = 0;
            // 10: signup more actions, 11: invite more actions
            switch (dateType) {
                case 10:
                    arrayResId = R.array.item_signup_more_oper_woman;
                    break;
                case 11:
                    arrayResId = R.array.item_invite_more_oper;
                    break;
                default:
                    break;
            }
            AppDialogHelper.showItemsDialog(getActivity(), mCurrentClickItem.getBasic().getNickname(), arrayResId, this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignupDateEvent(SignupDateEvent event) {
        if (isVisibleToUser) {
            mCurrentClickItem = event.getItem();
            getMsg(event.getItem());

        }
    }

    /**
     * Needs at least one entry in the user's date list; the id of the first date is sent.
     */
    private void getMsg(UserInfo item) {
        showOpLoadingIndicator();
        Command.doGetMsg(presenter, mLoginResponse.getUserInfo().getBasic().getToken(), item.getDateList().get(0).getId());
    }

    @Override
    public void onGetMsgSuccess(GetMsgResponse response) {
        hideOpLoadingIndicator();
        AppDialogHelper.showManSignupDateWomanDialog(getActivity(), mCurrentClickItem.getDateList().get(0).getId(),
                response.getResult().getMsg(), response.getResult().getGift_desc(), "想和土豪" + response.getResult().getParty_aim(),
                this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInviteDateEvent(InviteDateEvent event) {
        if (isVisibleToUser) {
            mInviteToUid = event.getItem().getBasic().getUid();
            checkPermission("get_post_order", mInviteToUid);//发送约会权限校验
        }
    }

    /**
     * Takes the cached bitmap from the hosting activity when it is a MainActivity or a
     * WomanListActivity, and null for any other host. The blur runs on the io scheduler, and the
     * result is delivered on the main thread to BlurSubscribe.
     */
    private void toInviteDate(String toUid) {
        Bitmap cacheBitmap = null;
        if (getActivity() instanceof MainActivity) {
            MainActivity activity = (MainActivity) getActivity();
            cacheBitmap = activity.getCacheBitmap();
        } else if (getActivity() instanceof WomanListActivity) {
            WomanListActivity activity = (WomanListActivity) getActivity();
            cacheBitmap = activity.getCacheBitmap();
        }
        RxBlurEffective.bestBlur(getActivity(), cacheBitmap, 16, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlurSubscribe(toUid));
    }

    /**
     * Carries the target uid to onNext. Errors and completion are ignored, so a failed blur opens
     * no screen.
     */
    private class BlurSubscribe extends Subscriber<Bitmap> {
        private String toUid;

        public BlurSubscribe(String toUid) {
            this.toUid = toUid;
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(Bitmap bitmap) {
            // The fragment may have been detached while the blur was running.
            if (getActivity() == null) {
                return;
            }
            Intent intent = new Intent(getActivity(), ManInviteWomanActivity.class);
            intent.putExtra("extra_uid", toUid);
            intent.putExtra("extra_bg", bitmap);
            startActivity(intent);
        }
    }

    /**
     * The spinner shown here is hidden by hasPermission or noPermission.
     */
    private void checkPermission(String type, String toUid) {
        showOpLoadingIndicator();
        Command.doCheckPermission(presenter, mLoginResponse.getUserInfo().getBasic().getToken(), type, toUid);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLayoutManager.setEmptyImage(R.drawable.dinner_icon_empty);
        mLayoutManager.setEmptyText("没有查找到匹配用户");
        // Retry from the error page reloads the first page.
        mLayoutManager.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWomanList(true);
            }
        });
        mSearchCondition = (SearchCondition) getArguments().getSerializable(ARGS_KEY_SEARCH);
        isScroll = getArguments().getBoolean(ARGS_KEY_SCROLL, false);
        initRecyclerView();
        getLoginUser();
    }

    /**
     * Pull-down reloads the first page and pull-up loads the next one; the mode decides which of
     * the two gestures is offered.
     */
    private void initRecyclerView() {
        if (!isScroll) {
            prv.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        } else {
            prv.setMode(PullToRefreshBase.Mode.BOTH);
        }
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        prv.getRefreshableView().setLayoutManager(manager);
        mAdapter = new WomanListAdapter(getActivity());
        prv.getRefreshableView().setAdapter(mAdapter);
        prv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                getWomanList(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                getWomanList(false);
            }
        });
    }

    /**
     * Asks the presenter for the login user, then after a 300 ms timer checks whether a reply has
     * been stored. If none has, the whole step repeats and sends another command, until
     * onGetLoginUserSuccess sets mLoginResponse.
     */
    private void getLoginUser() {
        Command.doGetLoginUserCommand(presenter);
        Observable.timer(300, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                        // The timer completes right after its single tick, so the check runs about
                        // 300 ms after each request.
                        if (mLoginResponse == null) {
                            getLoginUser();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {

                    }
                });
    }

    /**
     * Without a scroll argument, isScroll reads as false, so only pull-up paging is enabled.
     */
    public static WomanListFragment getInstance(SearchCondition condition) {
        WomanListFragment fragment = new WomanListFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARGS_KEY_SEARCH, condition);
        fragment.setArguments(args);
        return fragment;
    }

    public static Fragment getInstance(SearchCondition condition, boolean scroll) {
        WomanListFragment fragment = new WomanListFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARGS_KEY_SEARCH, condition);
        args.putBoolean(ARGS_KEY_SCROLL, scroll);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDialogItemReturn(int position) {
        // The position is zero-based; adding one maps the four dialog items to cases 1 to 4.
        switch (position + 1) {
            case 1://查看个人主页
                toTaProfile(mCurrentClickItem);
                break;
            case 2://男生约女生
                // Item 2 replays the signup or invite flow for the stored row, chosen by the date
                // type of the stored more-actions event.
                int dateType = mCurrentItemClickMoreEvent.getDateType();
                switch (dateType) {
                    case 10:
                        SignupDateEvent event = new SignupDateEvent(mCurrentClickItem);
                        onSignupDateEvent(event);
                        break;
                    case 11://邀请女生约会
                        InviteDateEvent inviteDateEvent = new InviteDateEvent(mCurrentClickItem);
                        onInviteDateEvent(inviteDateEvent);
                        break;
                    default:
                        break;
                }
                break;
            case 3://快速查看电话
                checkPhoneStatus(mCurrentClickItem.getBasic().getUid());
                break;
            case 4:
                // Item 4 opens the report screen for the stored row's uid.
                NavigateManager.overlay(getActivity(), ReportActivity.class, mCurrentClickItem.getBasic().getUid());
                break;
            default:

                break;
        }
    }

    private void toTaProfile(UserInfo userInfo) {
        NavigateManager.overlay(getActivity(), TaProfileActivity.class, userInfo.getBasic().getUid());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events are delivered only between onStart and onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClickLookDate(String uid) {

    }

    @Override
    public void onClickSignup(String dateId) {
        showOpLoadingIndicator();
        Command.doSignupCommand(presenter, mLoginResponse.getUserInfo().getBasic().getToken(), dateId, true);
    }

    @Override
    public void onSignupDateSuccess(SignupDateResponse response) {
        // Reuses showError to show the reply's message and to hide the spinner.
        showError(response.getErrMsg());
    }

    @Override
    public void noEnoughCoin() {
        NavigateManager.overlay(getActivity(), ChargeActivity.class);
    }

    @Override
    public void showHintDialog(String errMsg) {
        // Confirming requests the phone of the stored row; cancelling does nothing.
        AppDialogHelper.showNormalDialog(getActivity(), errMsg, new AppDialogHelper.DialogOperCallback() {
            @Override
            public void onDialogCancelClick() {

            }

            @Override
            public void onDialogConfirmClick() {
                lookPhone(mCurrentClickItem.getBasic().getUid());
            }
        });
    }

    /**
     * Shows no spinner here; onLookPhoneSuccess and onLookPhoneError both hide it when the reply
     * arrives.
     */
    private void lookPhone(String uid) {
        Command.doLookPhone(presenter, mLoginResponse.getUserInfo().getBasic().getToken(), uid);
    }

    @Override
    public void onLookPhoneSuccess(LookPhoneResponse response) {
        hideOpLoadingIndicator();
        AppDialogHelper.showLookPhoneDialog(getActivity(), response.getResult().getPhone());
    }

    @Override
    public void showPhoneDialog(String phone) {
        hideOpLoadingIndicator();
        AppDialogHelper.showLookPhoneDialog(getActivity(), phone);
    }

    @Override
    public void onLookPhoneError() {
        // A failed phone lookup sends the user to the charge screen.
        hideOpLoadingIndicator();
        NavigateManager.overlay(getActivity(), ChargeActivity.class);
    }

    @Override
    public void showUpgradeMemberDialog(String msg) {
        hideOpLoadingIndicator();
        AppDialogHelper.showUpgradeMemberDialog(getActivity(), msg, mLoginResponse.getUserInfo().getBasic().getUid());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the login response cleared, the next view creation polls again, and
        // onGetLoginUserSuccess accepts the new reply and reloads the first page.
        mLoginResponse = null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isVisibleToUser = !hidden;
    }

    /**
     * Reloads the first page from outside with the current condition, marked as a switch refresh
     * for showPage. If no login response is stored yet, it starts polling, and the first page then
     * loads from onGetLoginUserSuccess.
     */
    public void refresh() {
        isSwitchRefresh = true;
        if (mLoginResponse == null) {
            getLoginUser();
        } else {
            getWomanList(true);
        }
    }

    @Override
    public void hasPermission(PermissionResponse response) {    //发送约会权限校验，授权
        hideOpLoadingIndicator();
        // Only the send-invite permission type continues to the invite screen; any other type just
        // hides the spinner.
        if ("get_post_order".equals(response.getPermissionType())) {
            toInviteDate(mInviteToUid);
        }
    }

    @Override
    public void noPermission(PermissionResponse response) {
        hideOpLoadingIndicator();
    }

    @Override
    public void noPermissionDate(PermissionResponse response) {

    }

}
