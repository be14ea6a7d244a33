/*
 * Shows a pull-up-to-load list of dinner notification entries and opens a profile when one is
 * tapped. Each load takes two steps: getLoginUser asks the presenter for the login user, and
 * onGetLoginUserSuccess then requests messages with that user's token, the current pageNum and
 * maxTime. getMessageSuccess appends the results to the adapter and records the response's
 * max_time for the next request, while getMessageFail undoes a page increment. Only pulling from
 * the end is enabled, so there is no pull-down refresh.
 */
package com.minenor.dinner.module.message;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmetix.base.di.HasComponent;
import com.selmetix.base.mvp.view.DaggerMvpFragment;
import com.selmetix.base.utils.NavigateManager;
import com.selmetix.data.register.request.LoginRequest;
import com.selmetix.data.register.response.LoginResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.hunt.activity.TaProfileActivity;
import com.minenor.dinner.module.message.adapter.NimNotifyChildAdapter;
import com.minenor.dinner.module.message.di.component.GetMessageComponent;
import com.minenor.dinner.module.message.di.module.GetMessageModule;
import com.minenor.dinner.module.message.mvp.presenter.MessageNotifyChildPresenter;
import com.minenor.dinner.module.message.mvp.view.MessageNotifyChildView;
import com.minenor.dinner.module.message.request.GetMessageRequest;
import com.minenor.dinner.module.message.response.GetDinnerResponse;
import com.minenor.dinner.util.ToastDialog;

import java.util.ArrayList;

public class MessageNotifyChildFragment extends DaggerMvpFragment<MessageNotifyChildView, MessageNotifyChildPresenter, GetMessageComponent>
        implements HasComponent<GetMessageComponent>, MessageNotifyChildView, AdapterView.OnItemClickListener {

    @Bind(R.id.notify_listView)
    PullToRefreshListView pullToRefreshListView;
    private ListView listView;
    private NimNotifyChildAdapter nimNotifyChildAdapter;

    /**
     * Page number sent with each request, starting at 1. Only onPullUpToRefresh raises it, and
     * getMessageFail lowers it but never below 1.
     */
    private int pageNum = 1;
    /**
     * Page size, sent as the count string "10".
     */
    private int itemNum = 10;
    /**
     * Empty until the first non-empty response, then the max_time of the latest batch. It is sent
     * with every request.
     */
    private String maxTime = "";
    /**
     * Stays true until a response brings entries; until then an empty response shows emptyView
     * instead of a toast.
     */
    private Boolean isFirstLoad = true;

    @Bind(R.id.emty_text)
    TextView emptyView;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected GetMessageComponent createComponent() {
        return App.get().appComponent().plus(new GetMessageModule());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter, divider and item click are set on the inner ListView, not on the
        // pull-to-refresh wrapper.
        listView = pullToRefreshListView.getRefreshableView();
        nimNotifyChildAdapter = new NimNotifyChildAdapter(getActivity(), R.layout.item_nim_notify_child, new ArrayList<>());
        listView.setAdapter(nimNotifyChildAdapter);
        listView.setDivider(null);
        listView.setOnItemClickListener(this);

        pullToRefreshListView.getFootLayout().setHeadColor(getResources().getColor(R.color.black));
        // Only pulling from the bottom is enabled, so onPullDownToRefresh below is not reached by
        // a pull.
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page goes up before the request and is not decremented when the result is
                // empty; a failed request steps it back.
                pageNum = pageNum + 1;
                getLoginUser();
            }
        });

        // First load: page 1 with an empty maxTime.
        getLoginUser();
    }

    @Override
    protected void inject() {
        this.getComponent().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_message_notify_child;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void getLoginUser() {
        presenter.execute(new LoginRequest());
    }

    @Override
    public MessageNotifyChildPresenter createPresenter() {
        return this.getComponent().presenter();
    }

    @Override
    public void getMessageSuccess(GetDinnerResponse collectResponse) {

        // A non-empty batch is appended after earlier rows, never replacing them, and hides the
        // empty view.
        if (collectResponse.getDinnerInfo().getDinnerUserInfos().size() > 0) {

            nimNotifyChildAdapter.addAll(collectResponse.getDinnerInfo().getDinnerUserInfos());
            isFirstLoad = false;
            maxTime = collectResponse.getDinnerInfo().getMax_time();
            emptyView.setVisibility(View.GONE);

        } else {
            // An empty batch shows emptyView only if nothing has loaded yet; otherwise it marks
            // the end of the list.
            if(isFirstLoad){
                emptyView.setVisibility(View.VISIBLE);
            } else {
                ToastDialog.showToast(getContext(),"没有更多数据咯" );
            }

        }
    }

    @Override
    public void getMessageFail(String err) {
        // Steps back a page raised by pull-up, e.g. 3 back to 2, so the next pull-up asks for that
        // page again.
        if (pageNum > 1) {
            pageNum = pageNum - 1;
        }
        ToastDialog.showToast(getContext(), err);
    }

    @Override
    public void showOpLoadingIndicator() {
    }

    @Override
    public void hideOpLoadingIndicator() {
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void onGetLoginUserSuccess(LoginResponse response) {
        presenter.execute(buildDinnerRequest(response.getUserInfo().getBasic().getToken(), maxTime));
        // The pull indicator closes as soon as the message request is issued, not when its result
        // arrives.
        pullToRefreshListView.onRefreshComplete();
    }

    @Override
    public void onNoLogin() {

    }

    /**
     * Count and page go out as strings; e.g. the second page sends page "2", count "10" and the
     * max_time of the last batch.
     */
    private GetMessageRequest buildDinnerRequest(String token, String maxTime) {
        GetMessageRequest req = new GetMessageRequest();
        req.setToken(token);
        req.setCount("" + itemNum);
        req.setPage("" + pageNum);
        req.setMax_time(maxTime);
        return req;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i maps to adapter item i - 1, so position 1 opens the profile for the first
        // entry's uid.
        NavigateManager.overlay(getActivity(), TaProfileActivity.class, nimNotifyChildAdapter.getItem(i - 1).getDinnerBasic().getUid());
    }
}
