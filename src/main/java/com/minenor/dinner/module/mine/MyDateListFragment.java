/*
 * Shows a paged list of dates for a uid in a pull-to-refresh RecyclerView, and deletes a date when
 * a SignupDateEvent arrives. Each onResume asks for the login user, and onGetLoginUserSuccess
 * stores the first reply and reloads the first page. Later requests take their token from that
 * stored reply. Page results come back through showPage, which replaces or appends adapter items
 * and toggles the empty-state layout. EventBus delivery is limited to the span between onStart and
 * onStop, and mCurrentDateId carries the id being deleted to onDeleteDinnerSuccess.
 */
package com.minenor.dinner.module.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.selmetix.base.mvp.view.DaggerMvpFragment;
import com.selmetix.base.utils.NavigateManager;
import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.base.bean.Date;
import com.selmetix.data.hunt.request.DateListRequest;
import com.selmetix.data.hunt.response.DateListResponse;
import com.selmetix.data.hunt.response.GetMsgResponse;
import com.selmetix.data.hunt.response.SignupDateResponse;
import com.selmetix.data.register.response.LoginResponse;
import com.minenor.dinner.R;
import com.minenor.dinner.base.command.Command;
import com.minenor.dinner.module.hunt.event.SignupDateEvent;
import com.minenor.dinner.module.hunt.mvp.presenter.DateListPresenter;
import com.minenor.dinner.module.hunt.mvp.view.DateListView;
import com.minenor.dinner.module.mine.adapter.MyDateAdapter;
import com.minenor.dinner.module.mine.di.component.MyDateListComponent;
import com.minenor.dinner.module.mine.request.DinnerDeleteRequst;
import com.minenor.dinner.module.mine.response.DeleteDinnerResponse;
import com.minenor.dinner.util.AppDialogHelper;
import com.minenor.dinner.util.LoadingDialogHelper;
import com.minenor.dinner.util.ToastDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyDateListFragment extends DaggerMvpFragment<DateListView,DateListPresenter,MyDateListComponent> implements DateListView{

    public static final String ARGS_KEY_UID = "args_key_uid";
    public static final String ARGS_IS_MINE = "args_is_mine";
    private MyDateAdapter mDataAdapter;
    @Bind(R.id.prv)
    PullToRefreshRecyclerView prv;

    @Bind(R.id.loading_layout)
    LinearLayout mLayoutManager;

    /**
     * Taken from the arguments; sent as toUid in list requests and passed to the signup dialog.
     */
    private String mToUid;
    private LoginResponse mLoginResponse;
    /**
     * Set by onSignupDateEvent; used by onDeleteDinnerSuccess to find the row and by the signup
     * dialog.
     */
    private String mCurrentDateId;

    private Boolean isMine = false;


    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.my_dinner_fragment_datelist;
    }

    @Override
    public DateListPresenter createPresenter() {
        return getComponent().presenter();
    }

    /**
     * Puts uid and isMine into the fragment arguments, which Android restores when it recreates
     * the fragment.
     */
    public static Fragment getInstance(String uid,Boolean isMine){
        Fragment fragment = new MyDateListFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_KEY_UID,uid);
        args.putBoolean(ARGS_IS_MINE,isMine);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mToUid = getArguments().getString(ARGS_KEY_UID);
        isMine = getArguments().getBoolean(ARGS_IS_MINE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        prv.getRefreshableView().setLayoutManager(linearLayoutManager);
        // BOTH enables both gestures: pull-down reloads the first page (getPageDate(true)) and
        // pull-up requests the next one (getPageDate(false)).
        prv.setMode(PullToRefreshBase.Mode.BOTH);
        prv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                getPageDate(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                getPageDate(false);
            }
        });

        mDataAdapter = new MyDateAdapter(getActivity(),isMine);
        prv.getRefreshableView().setAdapter(mDataAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this screen ends in a first-page reload once the
        // login user arrives.
        getLoginUser();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignupDateEvent(SignupDateEvent event){
        mCurrentDateId = event.getDateId();
        presenter.execute(buildDeleteDateRequest(mCurrentDateId));
    }

    @Override
    public void onGetMsgSuccess(GetMsgResponse getMsgResponse) {
        hideOpLoadingIndicator();
        // Offers signup for mToUid and the current date id, using the server's message; choosing
        // signup shows the loading dialog and sends the stored token with the chosen id.
        AppDialogHelper.showSignupDateDialog(getActivity(),mToUid,mCurrentDateId,getMsgResponse.getResult().getMsg(),false, new AppDialogHelper.DialogSignupDateCallback() {
            @Override
            public void onClickSignup(String dateId) {
                LoadingDialogHelper.showOpLoading(getActivity());
                Command.doSignupCommand(presenter,mLoginResponse.getUserInfo().getBasic().getToken(),dateId);
            }

            @Override
            public void onClickLookDate(String uid) {

            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so subscriber methods only receive events while the
        // fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    private void getLoginUser(){
        Command.doGetLoginUserCommand(presenter);
    }

    @Override
    public void showPageLoadingIndicator() {

    }

    @Override
    public void hidePageLoadingIndicator() {

    }

    @Override
    public void showEmptyView(boolean isShow) {

    }

    @Override
    public void showErrorView(boolean isShow) {

    }

    @Override
    public void showPage(DateListResponse reponse) {
        List<Date> items = reponse.getResult().getDateList();
        // The refresh spinner is stopped before any branch, including the early return for an
        // empty first page.
        prv.onRefreshComplete();
        // A first page clears the adapter, and if it has no items it shows the empty layout and
        // returns. A later page with zero items adds nothing and hides the empty layout.
        if(reponse.isFirstPage()){
            mDataAdapter.clear();
            if(items.isEmpty()){
                mLayoutManager.setVisibility(View.VISIBLE);
                return;
            }
        }
        mDataAdapter.addAll(items);
        mLayoutManager.setVisibility(View.GONE);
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
        ToastUtil.showToast(getActivity(), msg);
        hideOpLoadingIndicator();
        // Also ends any running pull-to-refresh, so a failed load does not leave the spinner
        // showing.
        prv.onRefreshComplete();
    }

    @Override
    public void onGetLoginUserSuccess(LoginResponse response) {
        // Keeps the first reply but reloads the first page on every call.
        if(mLoginResponse == null) {
            mLoginResponse = response;
        }
        getPageDate(true);
    }

    private void getPageDate(boolean isFirstPage) {
        presenter.execute(buildDateListRequest(isFirstPage));
    }

    private DateListRequest buildDateListRequest(boolean isFirstPage) {
        DateListRequest request = new DateListRequest();
        request.setFirstPage(isFirstPage);
        request.setToUid(mToUid);
        // Reads the stored login reply, so list requests need onGetLoginUserSuccess to have run
        // first.
        request.setToken( mLoginResponse.getUserInfo().getBasic().getToken());
        return request;
    }

    private DinnerDeleteRequst buildDeleteDateRequest(String id) {
        DinnerDeleteRequst request = new DinnerDeleteRequst();
        request.setToken( mLoginResponse.getUserInfo().getBasic().getToken());
        request.setT_id(id);
        return request;
    }

    @Override
    public void onNoLogin() {

    }

    @Override
    public void onSignupDateSuccess(SignupDateResponse response) {
        // Shows the signup result message as a toast and hides the loading dialog opened in
        // onClickSignup.
        showError(response.getErrMsg());
    }

    @Override
    public void noEnoughCoin() {
        // Not enough coins sends the user to ChargeActivity.
        NavigateManager.overlay(getActivity(),ChargeActivity.class);
    }

    @Override
    public void showUpgradeMemberDialog(String msg) {
        AppDialogHelper.showUpgradeMemberDialog(getActivity()
                ,msg
                ,mLoginResponse.getUserInfo().getBasic().getUid());
    }

    @Override
    public void onDeleteDinnerSuccess(DeleteDinnerResponse response) {
        ToastDialog.showToast(getActivity(),"删除约会成功");
        List<Date> dates = mDataAdapter.getItems();
        // Removes entries whose id equals mCurrentDateId from the adapter's item list, refreshes
        // the adapter and shows the empty layout once the list is empty.
        for(int i = 0;i< dates.size();i++){
            if(dates.get(i).getId().equals(mCurrentDateId)){
                dates.remove(i);
                mDataAdapter.notifyDataSetChanged();
                if(dates.size() == 0){
                    mLayoutManager.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onDeleteDinnerFail(String err) {
        ToastDialog.showToast(getActivity(),err);
    }
}
