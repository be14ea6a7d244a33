/*
 * Shows a list of dinner dates for the user id passed in the fragment arguments, titled either as
 * the user's own dinners or as all dinners. Setup in onViewCreated first asks for the logged-in
 * user; when onGetLoginUserSuccess stores that response, the first page is requested and the
 * presenter answers through showPage or the empty and error views. Signing up starts from a
 * SignupDateEvent, received only between onStart and onStop. It fetches a message, shows a dialog,
 * sends the signup command and marks the matching date in onSignupDateSuccess. Every request reads
 * its token from mLoginResponse, so these steps rely on the login response having arrived.
 */
package com.minenor.dinner.module.hunt.mvp.view.impl;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.selmetix.base.mvp.presenter.ExecutePresenter;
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
import com.minenor.dinner.module.hunt.adapter.DateAdapter;
import com.minenor.dinner.module.hunt.di.component.DateListComponent;
import com.minenor.dinner.module.hunt.event.SignupDateEvent;
import com.minenor.dinner.module.hunt.mvp.presenter.DateListPresenter;
import com.minenor.dinner.module.hunt.mvp.view.DateListView;
import com.minenor.dinner.module.mine.ChargeActivity;
import com.minenor.dinner.module.mine.response.DeleteDinnerResponse;
import com.minenor.dinner.util.AppDialogHelper;
import com.minenor.dinner.util.LoadingDialogHelper;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DateListFragment extends DaggerMvpFragment<DateListView, DateListPresenter, DateListComponent> implements DateListView {


    @Bind(R.id.prv)
    PullToRefreshRecyclerView prv;
    @Bind(R.id.loading_layout)
    LoadingLayout mLayoutManager;

    private DateAdapter mDataAdapter;


    /**
     * Set once, by the first onGetLoginUserSuccess. It supplies the token for every request and
     * the uid for the upgrade dialog.
     */
    private LoginResponse mLoginResponse;

    public static final String ARGS_KEY_UID = "args_key_uid";
    public static final String ARGS_IS_MINE = "args_is_mine";
    /**
     * Read from the arguments. It is sent as the request's toUid and passed to the signup dialog.
     */
    private String mToUid;



    /**
     * Kept from the latest SignupDateEvent so that onGetMsgSuccess, which receives only the
     * response, can pass the date id to the dialog.
     */
    private String mCurrentDateId;



    @Bind(R.id.tv_title)
    TextView tvTitle;
    private Boolean isMine = false;



    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dinner_fragment_datelist;
    }

    @Override
    public DateListPresenter createPresenter() {
        return getComponent().presenter();
    }

    /**
     * isMine is unboxed by putBoolean, so passing null throws a NullPointerException here.
     */
    public static Fragment getInstance(String uid, Boolean isMine) {
        Fragment fragment = new DateListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARGS_KEY_UID, uid);
        bundle.putBoolean(ARGS_IS_MINE, isMine);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //初始化
        mToUid = getArguments().getString(ARGS_KEY_UID);
        // Bundle.getBoolean returns false when the key is missing, so such a fragment shows the
        // "all dinners" title.
        isMine = getArguments().getBoolean(ARGS_IS_MINE);
        if (isMine)
            tvTitle.setText("我的饭局");
        else
            tvTitle.setText("全部饭局");

        //列表初始化
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        prv.getRefreshableView().setLayoutManager(manager);
        // With the mode DISABLED the pull gesture does not start a refresh; if it fires, the
        // listener reloads the first page.
        prv.setMode(PullToRefreshBase.Mode.DISABLED);
        prv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                getPageDate(true);
            }
        });

        //Adapter
        mDataAdapter = new DateAdapter(getActivity(),isMine);
        prv.getRefreshableView().setAdapter(mDataAdapter);

        // The list is not requested here because its request needs the token, which arrives in
        // onGetLoginUserSuccess.
        getLoginUser();//获取用户信息
    }

    @OnClick({R.id.iv_close})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                getActivity().finish();
                break;
        }
    }

    /**
     * Delivered on the main thread, so the dialog and loading indicator can be shown directly.
     */
    @Subscribe(threadMode =  ThreadMode.MAIN)
    public void onSignupDateEvent(SignupDateEvent event){
        mCurrentDateId = event.getDateId();
        getMsg(mCurrentDateId);
    }

    private void getMsg(String dateId){
        // The loading dialog stays up until onGetMsgSuccess or showError hides it.
        showOpLoadingIndicator();
        Command.doGetMsg((ExecutePresenter) presenter,
                mLoginResponse.getUserInfo().getBasic().getToken(),
                dateId);
    }

    @Override
    public void onGetMsgSuccess(GetMsgResponse response){
        hideOpLoadingIndicator();
        // Looking at the date does nothing. Signing up sends the dialog's own dateId, and the
        // reply comes back through onSignupDateSuccess or showError.
        AppDialogHelper.showSignupDateDialog(getActivity(), mToUid, mCurrentDateId,
                response.getResult().getMsg(), false, new AppDialogHelper.DialogSignupDateCallback() {
            @Override
            public void onClickLookDate(String targetUid) {
            }

            @Override
            public void onClickSignup(String dateId) {
                showOpLoadingIndicator();
                Command.doSignupCommand((ExecutePresenter) presenter,
                        mLoginResponse.getUserInfo().getBasic().getToken(),
                        dateId);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so events posted while the fragment is stopped do not
        // reach it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void getLoginUser() {
        Command.doGetLoginUserCommand((ExecutePresenter) presenter);
    }

    @Override
    public void showPageLoadingIndicator() {
        mLayoutManager.showLoading();
    }

    @Override
    public void hidePageLoadingIndicator() {

    }

    @Override
    public void showEmptyView(boolean show) {
        // The show flag is ignored, and both false and true switch to the empty state;
        // showErrorView behaves the same way.
        mLayoutManager.showEmpty();
    }

    @Override
    public void showErrorView(boolean show) {
        mLayoutManager.showError();
    }

    @Override
    public void showPage(DateListResponse reponse) {


        List<Date> items=reponse.getResult().getDateList();

        // A first page clears the adapter. If it is also empty, the empty view is shown and the
        // method returns before onRefreshComplete. A later page is always appended, even with zero
        // items, and then the content is shown.
        if (reponse.isFirstPage()) {
            mDataAdapter.clear();
            if (items.isEmpty()) {
                mLayoutManager.showEmpty();
                return;
            }
        }

        mDataAdapter.addAll(items);

        prv.onRefreshComplete();
        mLayoutManager.showContent();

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
        ToastUtil.showToast(getActivity(), error);
        hideOpLoadingIndicator();
        prv.onRefreshComplete();
    }

    @Override
    public void onGetLoginUserSuccess(LoginResponse response) {
        // Only the first response is kept. A repeated callback neither replaces the stored user
        // nor reloads the list.
        if (mLoginResponse == null) {
            mLoginResponse = response;
            getPageDate(true);
        }
    }

    private void getPageDate(boolean isFirst) {
        presenter.execute(buildDateListRequest(isFirst));

    }

    @Override
    public void onNoLogin() {

    }

    @Override
    public void onSignupDateSuccess(SignupDateResponse response) {

        // Reuses showError to toast the server's message, hide the loading dialog and end any
        // refresh, even on success.
        showError(response.getErrMsg());

        // If the returned date id matches an item in the adapter, that item's codeSignUp becomes 1
        // and the whole list redraws. With no match, nothing changes.
        Date date = mDataAdapter.findDateById(response.getDateId());
        if(date!=null){
            date.setCodeSignUp(1);
            mDataAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void noEnoughCoin() {
        // Opens ChargeActivity so the user can top up coins.
        NavigateManager.overlay(getActivity(), ChargeActivity.class);
    }

    @Override
    public void showUpgradeMemberDialog(String desc) {
        AppDialogHelper.showUpgradeMemberDialog(getActivity(),desc,mLoginResponse.getUserInfo().getBasic().getUid());

    }

    @Override
    public void onDeleteDinnerSuccess(DeleteDinnerResponse response) {
    }

    @Override
    public void onDeleteDinnerFail(String err) {
    }

    /**
     * isFirst marks the request as the first page, which showPage later reads back through
     * isFirstPage to decide whether to clear the list.
     */
    private DateListRequest buildDateListRequest(boolean isFirst) {
        DateListRequest request = new DateListRequest();
        request.setFirstPage(isFirst);
        request.setToUid(mToUid);
        request.setToken(mLoginResponse.getUserInfo().getBasic().getToken());
        return request;
    }
}
