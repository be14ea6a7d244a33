/*
 * Shows a paged pull-to-refresh list of user entries and lets the user sign up for a date
 * announced by an event. When the view is created it reads the stored gender, registers on the
 * EventBus and passes a login request to the presenter. onGetLoginUserSuccess stores the login
 * response, builds the adapter, footer and listeners, and starts a refresh that sends a
 * GetFlashRequest for the current page. Results return through the FlashPageView callbacks, which
 * fill the list and keep the page counter in step. A JoinDateEvent fetches a message whose result
 * opens a signup dialog. Every request reads the token from loginResponse, so it must be set
 * first.
 */
package com.minenor.dinner.module.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmetix.base.di.HasComponent;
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
import com.minenor.dinner.module.flash.adapter.MainFlashAdapter;
import com.minenor.dinner.module.flash.model.JoinDateEvent;
import com.minenor.dinner.module.flash.mvp.presenter.FlashPagePresenter;
import com.minenor.dinner.module.flash.mvp.view.FlashPageView;
import com.minenor.dinner.module.flash.request.GetFlashRequest;
import com.minenor.dinner.module.hunt.activity.TaProfileActivity;
import com.minenor.dinner.module.main.di.MainFlashComponent;
import com.minenor.dinner.module.main.di.module.MianFlashModule;
import com.minenor.dinner.module.mine.ChargeActivity;
import com.minenor.dinner.util.AppDialogHelper;
import com.minenor.dinner.util.LoadingDialogHelper;
import com.minenor.dinner.util.PrefUtils;
import com.minenor.dinner.util.SystemUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainFlashFragment extends DaggerMvpFragment<FlashPageView,FlashPagePresenter,MainFlashComponent>
        implements HasComponent<MainFlashComponent>,FlashPageView {
    private static final int PAGE_SIZE=10;
    private MainFlashAdapter adapter;
    /**
     * True while the last request came from a pull-up; the success and failure callbacks use it to
     * decide whether to step the page back.
     */
    private boolean isLoadMore;
    /**
     * Set true on pull-down and false on pull-up, then passed to loadData.
     */
    private boolean pullToRefresh;
    /**
     * One-based page number sent as a string; pull-down resets it to 1 and loadMore increments it.
     */
    private int page=1;
    /**
     * Created in onGetLoginUserSuccess and handed to the adapter; the item click handler reads
     * entries from it by list index.
     */
    private ArrayList<LoveUserInfo> loveUserInfos;
    @Bind(R.id.love_list)
    PullToRefreshListView contentView;
    /**
     * Null until a login response arrives; getMsg, buildRequest, the signup click and
     * showUpgradeMemberDialog all read the token or uid from it.
     */
    private LoginResponse loginResponse;
    /**
     * When true, loadDataSuccess skips the "no more data" toast for one response; every success
     * sets it back to false.
     */
    private Boolean onResume=false;

    /**
     * Date id and target uid taken from the latest JoinDateEvent; the date id is sent with the
     * message fetch and shown in the signup dialog.
     */
    private String mCurrentDateId;
    private String mToUid;
    /**
     * Read from preferences with a default of 1; 1 picks one dialog tip prefix and makes the
     * signup flag true, and the adapter gets it as a string.
     */
    int gender = 0;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If the int read throws, gender stays 0, because the string read in the catch is not
        // assigned.
        try{
            gender = PrefUtils.getInt("gender",1,App.get());
        }catch (Exception e){
            e.printStackTrace();
            PrefUtils.getString("gender","",App.get());
        }
        // Registration lets onSignupDateEvent receive events; onDestroyView unregisters, so each
        // view creation pairs with one destruction.
        EventBus.getDefault().register(this);
        // A login response kept from an earlier view is reused and the UI is rebuilt without a new
        // login request.
        if(loginResponse==null){
            getLoginUser();
        }else{
            onGetLoginUserSuccess(loginResponse);
        }
    }
    /**
     * Delivered on the main thread because it opens a loading dialog; it needs loginResponse to be
     * set for the token.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignupDateEvent(JoinDateEvent event){
        mCurrentDateId = event.getDateId();
        mToUid = event.getToUid();
        getMsg(mCurrentDateId);
    }

    private void getMsg(String dateId) {
        // The loading dialog is hidden again by onGetMsgSuccess or showError.
        LoadingDialogHelper.showOpLoading(getActivity());
        Command.doGetMsg(presenter,loginResponse.getUserInfo().getBasic().getToken(),dateId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private LoginRequest buildLoginRequest() {
        LoginRequest request=new LoginRequest();
        return request;
    }
    private void getLoginUser(){
        presenter.execute(buildLoginRequest());
    }
    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected MainFlashComponent createComponent() {
        // The component is derived from the application component plus MianFlashModule; inject and
        // createPresenter both go through getComponent.
        return App.get().appComponent().plus(new MianFlashModule());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.main_fragment_flash;
    }

    @Override
    public FlashPagePresenter createPresenter() {
        return getComponent().presenter();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // The request depends only on the token and the page field, not on the flag passed in.
        presenter.execute(buildRequest());
    }

    /**
     * Count is always "10" and the page is the counter as text, e.g. page 3 is sent as "3".
     */
    private GetFlashRequest buildRequest() {
        GetFlashRequest request=new GetFlashRequest();
        request.setToken(loginResponse.getUserInfo().getBasic().getToken());
        request.setCount("10");
        request.setPage(""+page);
        return request;
    }


    /**
     * Page 1 replaces the list and later pages append, e.g. after two pull-ups the adapter holds
     * rows from pages 1 to 3. An empty or null user list adds nothing, and a load-more steps the
     * page counter back.
     */
    @Override
    public void loadDataSuccess(LoveDynamicResponse response) {
        if(page==1){
            adapter.clear();
        }
        if(response.getLoveDynamicInfo().getUser()!=null&&response.getLoveDynamicInfo().getUser().size()>0){
            adapter.addAll(response.getLoveDynamicInfo().getUser());
        }else{
            if(!onResume){
                ToastUtil.showToast(getActivity(),"没有更多数据了");
            }
            // For example, if a pull-up to page 3 comes back empty, page returns to 2, so the next
            // pull-up asks for page 3 again.
            if(isLoadMore&&page>1){
                page-=1;
            }
        }
        onResume=false;
        adapter.notifyDataSetChanged();
        // Ends the refresh animation for both pull-down and pull-up.
        contentView.onRefreshComplete();
    }

    @Override
    public void loadDataFail(String reason) {
        // Rolls back the page that loadMore advanced, as on an empty result; a failed pull-down
        // keeps page 1.
        if(isLoadMore&&page>1){
            page-=1;
        }
        ToastUtil.showToast(getActivity(), reason);
        contentView.onRefreshComplete();

    }

    @Override
    public void showErrorView() {

    }

    /**
     * Empty, so the signup click shows no loading dialog of its own.
     */
    @Override
    public void showOpLoadingIndicator() {

    }

    @Override
    public void hideOpLoadingIndicator() {
        LoadingDialogHelper.hideOpLoading();
    }

    @Override
    public void showError(String msg) {
        // Also hides the loading dialog and ends any refresh, so it can close any pending request;
        // onSignupDateSuccess uses it for its message.
        ToastUtil.showToast(getActivity(), msg);
        hideOpLoadingIndicator();
        contentView.onRefreshComplete();
    }

    /**
     * Runs once a login response is known; each call adds another spacer footer and replaces the
     * adapter and listeners.
     */
    @Override
    public void onGetLoginUserSuccess(LoginResponse response) {
        loginResponse=response;
        loveUserInfos=new ArrayList<>();
        TextView bg = new TextView(getActivity());
        // Spacer footer as wide as the screen and as tall as the bottom bar dimension, added after
        // the last row.
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(SystemUtil.getScreenWidth(getActivity()), getResources().getDimensionPixelSize(R.dimen.bottom_bar_height));
        bg.setLayoutParams(lp);
        contentView.getRefreshableView().addFooterView(bg);
        adapter=new MainFlashAdapter(getActivity(),loveUserInfos,gender+"");
        contentView.setAdapter(adapter);
        contentView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting to page 1 and clearing isLoadMore makes the success callback replace
                // the list rather than append.
                pullToRefresh=true;
                isLoadMore=false;
                page=1;
                loadData(pullToRefresh);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadMore();
            }
        });
        contentView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions include the list's header views, so with one header a tap at position
                // 1 maps to entry 0.
                int index=position-contentView.getRefreshableView().getHeaderViewsCount();
                // header and footer views are not list entries
                if(index<0||index>=loveUserInfos.size()){
                    return;
                }
                LoveUserInfo  info=loveUserInfos.get(index);
                // Opens the profile screen for the tapped entry's uid.
                NavigateManager.overlay(getActivity(), TaProfileActivity.class,info.getBasic().getUid());
            }
        });
        // Starts a refresh on the list, which also calls the pull-down handler and so loads page
        // 1.
        contentView.setRefreshing();

    }

    /**
     * Pull-up handler; it marks the request as a load-more so that a page after 1 is appended.
     */
    private void loadMore(){
        // The page is advanced before the request; a failed or empty load-more steps it back.
        page+=1;
        pullToRefresh=false;
        isLoadMore=true;
        loadData(pullToRefresh);
    }

    @Override
    public void onNoLogin() {

    }

    @Override
    public void onGetMsgSuccess(GetMsgResponse response) {
        String tip;
        // Gender 1 picks the first prefix and any other value the second; the prefix is joined to
        // the party aim in the dialog.
        if(gender == 1){
            tip = "想和土豪";
        }else {
            tip = "想和美女";
        }
        hideOpLoadingIndicator();
        // The dialog shows the message, gift description and tip; looking at the date does
        // nothing, and signing up sends the signup command.
        AppDialogHelper.showManSignupDateWomanDialog(getActivity(),mCurrentDateId,response.getResult().getMsg(), response.getResult().getGift_desc(), tip + response.getResult().getParty_aim(),new AppDialogHelper.DialogSignupDateCallback() {
            @Override
            public void onClickLookDate(String uid) {

            }

            @Override
            public void onClickSignup(String dateId) {
                showOpLoadingIndicator();
                // The last argument is true only when gender is 1.
                Command.doSignupCommand(presenter,loginResponse.getUserInfo().getBasic().getToken(),dateId,gender==1);
            }
        });
    }

    @Override
    public void showUpgradeMemberDialog(String msg) {
        AppDialogHelper.showUpgradeMemberDialog(getActivity(),msg,loginResponse.getUserInfo().getBasic().getUid());
    }

    @Override
    public void onSignupDateSuccess(SignupDateResponse response) {
        // The server's message is reported through showError, which also hides the loading dialog.
        showError(response.getErrMsg());
    }

    @Override
    public void noEnoughCoin() {
        // Lack of coins opens the charge screen.
        NavigateManager.overlay(getActivity(), ChargeActivity.class);
    }
}
