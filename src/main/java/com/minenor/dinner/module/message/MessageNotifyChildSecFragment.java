/*
 * Shows push notifications as a paged list that grows when the user pulls up. Each load, whether
 * the first one a second after the view is created or a later pull-up, first hands a login request
 * to the presenter. When the login user arrives, its token goes into a message request that
 * carries the current page, page size and maxTime. A non-empty result is appended to the adapter
 * and updates maxTime, while a failure steps the page back. Tapping a row opens a screen chosen by
 * the message's type.
 */
package com.minenor.dinner.module.message;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.selmetix.data.register.request.LoginRequest;
import com.selmetix.data.register.response.LoginResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.base.activity.H5Activity;
import com.minenor.dinner.base.bean.H5Param;
import com.minenor.dinner.module.hunt.activity.TaProfileActivity;
import com.minenor.dinner.module.message.adapter.NimNotifyChildSecAdapter;
import com.minenor.dinner.module.message.di.component.GetPushMessageComponent;
import com.minenor.dinner.module.message.di.module.GetPushMessageModule;
import com.minenor.dinner.module.message.model.PushBasicTrue;
import com.minenor.dinner.module.message.mvp.presenter.MessageNotifyChildSecPresenter;
import com.minenor.dinner.module.message.mvp.view.MessageNotifyChildSecView;
import com.minenor.dinner.module.message.request.GetMessageSecRequest;
import com.minenor.dinner.module.message.response.GetPushMessageResponse;
import com.minenor.dinner.module.mine.ChargeActivity;
import com.minenor.dinner.util.ToastDialog;

import java.util.ArrayList;

public class MessageNotifyChildSecFragment extends DaggerMvpFragment<MessageNotifyChildSecView, MessageNotifyChildSecPresenter, GetPushMessageComponent>
        implements  HasComponent<GetPushMessageComponent>,
        MessageNotifyChildSecView, AdapterView.OnItemClickListener{

    @Bind(R.id.notify_listView)
    PullToRefreshListView pullToRefreshListView;

    @Bind(R.id.emty_text)
    TextView emptyView;

    private ListView listView;

    private NimNotifyChildSecAdapter nimNotifyChildAdapter;

    /**
     * One-based page index, raised before each pull-up load and stepped back when that load
     * fails; it is never reset to 1 while the fragment lives.
     */
    private int pageNum = 1;

    /**
     * Page size, sent as the request's count.
     */
    private int itemNum = 10;

    /**
     * Empty until a non-empty page arrives; after that each request carries the max_time from the
     * latest non-empty response.
     */
    private String maxTime = "";

    /**
     * Stays true until some response brings items; an empty response then shows the empty view
     * while true and a toast once false.
     */
    private Boolean isFirstLoad = true;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }


    @Override
    protected GetPushMessageComponent createComponent(){
        // One component serves both inject and createPresenter, which each reach it through
        // getComponent.
        return App.get().appComponent().plus(new GetPushMessageModule());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        emptyView.setText("暂无推送消息");

        // The adapter and click listener go on the inner ListView, not on the pull-to-refresh
        // wrapper.
        listView = pullToRefreshListView.getRefreshableView();
        nimNotifyChildAdapter = new NimNotifyChildSecAdapter(getActivity(),R.layout.item_nim_notify_child,new ArrayList());

        listView.setAdapter(nimNotifyChildAdapter);
        listView.setDivider(null);
        listView.setOnItemClickListener(this);

        pullToRefreshListView.getFootLayout().setHeadColor(getResources().getColor(R.color.black));
        // Only pull-up is enabled, which is why onPullDownToRefresh is empty; every pull-up asks
        // for the next page.
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Raised before the request so buildDinnerRequest sends the new page, e.g. 1
                // becomes 2.
                pageNum++;
                getLoginUser();
            }
        });

        // The first load runs 1000 ms after the view is created and asks for page 1 with an empty
        // maxTime.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getLoginUser();
            }
        },1000);
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_message_notify_child;
    }

    /**
     * Every load starts here, because the message request needs the login user's token.
     */
    private void getLoginUser() {
        LoginRequest request = new LoginRequest();
        presenter.execute(request);
    }

    @Override
    public MessageNotifyChildSecPresenter createPresenter(){
        return getComponent().presenter();
    }

    @Override
    public void getMessageSuccess(GetPushMessageResponse pushMessageInfo) {
        // A non-empty page is appended after the rows already shown and marks the first load as
        // done.
        if(pushMessageInfo.getPushMessageInfo().getPushBasicInfos().size() > 0) {
            nimNotifyChildAdapter.addAll(pushMessageInfo.getPushMessageInfo().getPushBasicInfos());
            maxTime = pushMessageInfo.getPushMessageInfo().getMax_time();
            isFirstLoad = false;
            emptyView.setVisibility(View.GONE);
        }else {
            if (isFirstLoad){
                emptyView.setVisibility(View.VISIBLE);
            }else{
                ToastDialog.showToast(getContext(),"没有更多数据咯");
            }
        }
    }

    @Override
    public void getMessageFail(String err) {
        // Undoes the pull-up increment so the next pull retries the same page, e.g. a failed page
        // 3 drops back to 2 and the next pull asks for 3 again; the guard keeps the page at 1 or
        // above.
        if (pageNum > 1) {
            pageNum--;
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
        presenter.execute(buildDinnerRequest(response.getUserInfo().getBasic().getToken(),maxTime));

        // The refresh footer is released as soon as the message request is sent, not when its
        // result arrives.
        pullToRefreshListView.onRefreshComplete();
    }

    @Override
    public void onNoLogin() {

    }

    /**
     * Page and count go out as strings, e.g. "1" and "10" on the first load.
     */
    private GetMessageSecRequest buildDinnerRequest(String token,String maxTime) {
        GetMessageSecRequest request = new GetMessageSecRequest();
        request.setToken(token);
        request.setCount(""+itemNum);
        request.setPage(""+pageNum);
        request.setMax_time(maxTime);
        return request;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The listener's position is one ahead of the adapter index, so the first item (index 0)
        // is reported at position 1.
        PushBasicTrue info = nimNotifyChildAdapter.getItem(position - 1);

        String type = info.getPushBasicInfo().getType();

        // "event" opens an H5 page whose URL is push_extend; "chat", "user" and "info" open a
        // profile screen with push_extend as the extra; "fees" opens the charge screen; any other
        // type does nothing.
        if (type.equals("event")){//活动点击
            Intent intent = new Intent();
            intent.setClass(getActivity(),H5Activity.class);
            H5Param param = new H5Param();
            param.setTargetUrl(info.getPushBasicInfo().getPush_extend());
            intent.putExtra("parcelable_extra_key",param);
            startActivity(intent);

        }else if (type.equals("chat")){//私信
            Intent intent = new Intent();
            intent.setClass(getActivity(), TaProfileActivity.class);
            intent.putExtra("parcelable_extra_key",info.getPushBasicInfo().getPush_extend());
            startActivity(intent);

        }else  if(type.equals("user")){
            Intent intent = new Intent();
            intent.setClass(getActivity(), TaProfileActivity.class);
            intent.putExtra("parcelable_extra_key",info.getPushBasicInfo().getPush_extend());
            startActivity(intent);

        }else  if(type.equals("info")){
            Intent intent = new Intent();
            intent.setClass(getActivity(), TaProfileActivity.class);
            intent.putExtra("parcelable_extra_key",info.getPushBasicInfo().getPush_extend());
            startActivity(intent);

        }else if(type.equals("fees")){//聊币相关
            Intent intent = new Intent();
            intent.setClass(getActivity(), ChargeActivity.class);
            startActivity(intent);
        }

    }
}
