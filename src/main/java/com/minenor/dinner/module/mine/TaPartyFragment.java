/*
 * Shows a paged, pull-to-refresh list of entries for the uid passed in the arguments, and offers a
 * sign-up flow for dates. On view creation it first asks the presenter for the login user. The
 * success callback stores that response, builds the adapter and starts the first refresh, so every
 * later request depends on it for its token. Pull-down resets the page to 1 and pull-up increments
 * it, and both go through loadData, with results handled in loadDataSuccess or loadDataFail. An
 * EventBus event starts the sign-up path: it fetches a message, shows a dialog, and that dialog's
 * sign-up button sends the sign-up command.
 */
package com.minenor.dinner.module.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmetix.base.di.HasComponent;
import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.mvp.view.DaggerMvpFragment;
import com.selmetix.base.utils.NavigateManager;
import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.hunt.response.GetMsgResponse;
import com.selmetix.data.hunt.response.SignupDateResponse;
import com.selmetix.data.register.request.LoginRequest;
import com.selmetix.data.register.response.LoginResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.base.command.Command;
import com.minenor.dinner.module.dynamic.model.LoveUserInfo;
import com.minenor.dinner.module.dynamic.response.LoveDynamicResponse;
import com.minenor.dinner.module.flash.adapter.MainFlashSecAdapter;
import com.minenor.dinner.module.flash.model.JoinDateEventSec;
import com.minenor.dinner.module.flash.mvp.presenter.FlashPagePresenter;
import com.minenor.dinner.module.flash.mvp.view.FlashPageView;
import com.minenor.dinner.module.flash.request.GetFlashRequest;
import com.minenor.dinner.module.mine.di.component.TaPartyComponent;
import com.minenor.dinner.module.mine.di.module.TaPartyModule;
import com.minenor.dinner.util.AppDialogHelper;
import com.minenor.dinner.util.LoadingDialogHelper;
import com.minenor.dinner.util.PrefUtils;
import com.minenor.dinner.util.SystemUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaPartyFragment extends DaggerMvpFragment<FlashPageView, FlashPagePresenter, TaPartyComponent>
        implements HasComponent<TaPartyComponent>,FlashPageView
{

    @Bind(R.id.love_list)
    PullToRefreshListView contentView;
    @Bind(R.id.edit_back)
    ImageView editBack;

    private boolean isLoadMore;
    private boolean pullToRefresh;
    private int page = 1;
    private static final int PAGE_SIZE = 10;
    private MainFlashSecAdapter adapter;
    private ArrayList<LoveUserInfo> loveUserInfos;
    private LoginResponse loginResponse;

    private Boolean onResume = false;
    private String uid = "";
    private String mToUid;
    private String mCurrentDateId;
    int gender = 0;


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Expects the arguments set by getInstance, and throws if none were set; the uid is later
        // sent as query_uid on every list request.
        uid = getArguments().getString("uid");
        try {
            // Defaults to 1 when no gender is stored; if the read throws, gender keeps its initial
            // 0.
            gender = PrefUtils.getInt("gender",1,App.get());
        }catch (Exception e){
            e.printStackTrace();
            PrefUtils.getString("gender","",App.get());
        }
        // Registration is tied to the view and undone in onDestroyView, so the subscriber receives
        // events only while the view exists.
        EventBus.getDefault().register(this);
        editBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // The login user is requested only once per fragment instance. A recreated view reuses the
        // stored response and rebuilds the adapter for the new list view.
        if (loginResponse == null) {
            getLoginUser();
        } else {
            onGetLoginUserSuccess(loginResponse);
        }
    }

    /**
     * Stores the uid under the "uid" key that onViewCreated reads back.
     */
    public static TaPartyFragment getInstance(String uid) {
        TaPartyFragment fragment = new TaPartyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        fragment.setArguments(bundle);
        return fragment;
    }







    /**
     * 点击报名
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignupDateEvent(JoinDateEventSec event){
        // Kept in fields because onGetMsgSuccess needs both values to build the sign-up dialog
        // after the message arrives.
        mCurrentDateId = event.getDateId();
        mToUid = event.getToUid();
        getMsg(mCurrentDateId);
    }


    /**
     * 获取约会的简介
     */
    private void getMsg(String id){
        // The loading dialog opened here is closed by hideOpLoadingIndicator, which runs from
        // onGetMsgSuccess or showError.
        LoadingDialogHelper.showOpLoading(getActivity());
        // Needs loginResponse to be set, so events that arrive before the login user is loaded
        // would fail here.
        Command.doGetMsg((ExecutePresenter) presenter,loginResponse.getUserInfo().getBasic().getToken(),
                id);
    }






    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sends a request with no fields set.
     */
    private LoginRequest buildLoginRequest() {
        LoginRequest request = new LoginRequest();
        return request;
    }

    private void getLoginUser() {
        // onGetLoginUserSuccess is the view callback that takes in the resulting login response.
        presenter.execute(buildLoginRequest());
    }


    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected TaPartyComponent createComponent() {
        // Builds a subcomponent from the app component; both inject and createPresenter read from
        // it.
        return App.get().appComponent().plus(new TaPartyModule());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ta_fragment_flash;
    }

    @Override
    public FlashPagePresenter createPresenter() {
        return getComponent().presenter();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // The flag is not read here; paging state lives in the page field that buildRequest uses.
        presenter.execute(buildRequest());
    }

    private GetFlashRequest buildRequest() {
        GetFlashRequest request = new GetFlashRequest();
        // Requires the login response, so this can only run after onGetLoginUserSuccess.
        request.setToken(loginResponse.getUserInfo().getBasic().getToken());
        request.setCount(10 + "");
        request.setPage(page + "");
        request.setQuery_uid(uid);
        return request;
    }

    @Override
    public void loadDataSuccess(LoveDynamicResponse response) {
        // On the first page the old rows are dropped, so a pull-down replaces the list instead of
        // appending to it.
        if (page == 1) adapter.clear();
        // An empty or null user list ends paging with a toast, and a load-more steps the page
        // counter back.
        if (response.getLoveDynamicInfo().getUser() != null && response.getLoveDynamicInfo().getUser().size() > 0) {
            adapter.addAll(response.getLoveDynamicInfo().getUser());
        } else {
            if (!onResume)
                ToastUtil.showToast(getActivity(), "没有更多数据了");
            // An empty load-more undoes loadMore's increment: pulling up from page 2 to 3 with no
            // rows sets page back to 2, so the next pull-up asks for 3 again.
            if (isLoadMore && page > 1) {
                page -= 1;
            }
        }
        onResume = false;
        adapter.notifyDataSetChanged();
        // Ends the refresh indicator for both pull directions.
        contentView.onRefreshComplete();
    }

    @Override
    public void loadDataFail(String reason) {
        // A failed load-more rolls back the increment the same way, for example 3 back to 2; a
        // failed pull-down stays at page 1.
        if (isLoadMore && page > 1) {
            page -= 1;
        }
        ToastUtil.showToast(getActivity(), reason);
        contentView.onRefreshComplete();
    }

    @Override
    public void showErrorView() {

    }

    @Override
    public void showOpLoadingIndicator() {
    }

    @Override
    public void hideOpLoadingIndicator() {
        LoadingDialogHelper.hideOpLoading();
    }

    @Override
    public void showError(String msg) {
        // Also used to show the sign-up result message, so it toasts, closes the loading dialog
        // and ends any refresh.
        ToastUtil.showToast(getActivity(), msg);
        hideOpLoadingIndicator();
        contentView.onRefreshComplete();
    }

    @Override
    public void onGetLoginUserSuccess(LoginResponse response) {
        loginResponse = response;
        // Gives the adapter a fresh backing list each time the login user is applied, including on
        // a recreated view.
        loveUserInfos = new ArrayList<>();
        TextView textView = new TextView(getActivity());
        // Adds an empty footer the width of the screen and the height of the bottom bar dimension,
        // which pads the end of the list.
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(SystemUtil.getScreenWidth(getActivity()), getResources().getDimensionPixelSize(R.dimen.bottom_bar_height));
        textView.setLayoutParams(layoutParams);
        contentView.getRefreshableView().addFooterView(textView);
        // Gender is passed to the adapter as a string.
        adapter = new MainFlashSecAdapter(getActivity(), loveUserInfos,gender+"");
        contentView.setAdapter(adapter);
        contentView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pullToRefresh = true;
                isLoadMore = false;
                // Resetting to page 1 makes loadDataSuccess clear the adapter before adding rows.
                page = 1;
                loadData(pullToRefresh);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadMore();
            }
        });
        // Puts the list into refreshing state, which fires the pull-down listener and so makes the
        // first page load.
        contentView.setRefreshing();
    }

    private void loadMore() {
        // The page is advanced before the request; the load callbacks step it back if the load
        // fails or returns nothing.
        page++;
        pullToRefresh = false;
        isLoadMore = true;
        loadData(pullToRefresh);
    }

    @Override
    public void onNoLogin() {

    }

    @Override
    public void onGetMsgSuccess(GetMsgResponse response) {
        hideOpLoadingIndicator();
        // Uses the target user and date id stored by the most recent sign-up event.
        AppDialogHelper.showSignupDateDialog(getActivity(), mToUid, mCurrentDateId,
                response.getResult().getMsg(), false, new AppDialogHelper.DialogSignupDateCallback() {
                    @Override
                    public void onClickLookDate(String uid) {

                    }

                    @Override
                    public void onClickSignup(String dateId) {
                        // showOpLoadingIndicator has an empty body, so no loading dialog appears
                        // while the sign-up command runs.
                        showOpLoadingIndicator();
                        Command.doSignupCommand((ExecutePresenter) presenter,loginResponse.getUserInfo().getBasic().getToken(),
                                dateId,gender==1);
                    }
                });
    }





    @Override
    public void showUpgradeMemberDialog(String msg) {
        // Passes the logged-in user's own uid with the message.
        AppDialogHelper.showUpgradeMemberDialog(getActivity(),msg,
                loginResponse.getUserInfo().getBasic().getUid());
    }




    /**
     * 报名成功
     */
    @Override
    public void onSignupDateSuccess(SignupDateResponse response) {
        // Sends the success message through showError so it is toasted and the loading dialog
        // opened by getMsg is hidden.
        showError(response.getErrMsg());
    }

    @Override
    public void noEnoughCoin() {
        // Opens the charge screen over the current activity.
        NavigateManager.overlay(getActivity(), ChargeActivity.class);
    }


}
