/*
 * Shows a paged list of dinner notifications under a tappable news header, and turns list-item
 * events into agree, decline, invite-again and phone-lookup requests. Every list load first
 * fetches the login user: getLoginUser sends a LoginRequest, onGetLoginUserSuccess stores the
 * reply and sends a GetDinnerRequest built from pageNum, itemNum and maxTime, and
 * getInformationSuccess appends the returned rows. Item actions arrive as EventBus events on the
 * main thread and read the token from the stored loginResponse, so they depend on a login having
 * succeeded first. Each request goes through the injected presenter, which answers through the
 * InformationPageView callbacks; these hide the loading dialog and toast the outcome.
 */
package com.minenor.dinner.module.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmetix.base.di.HasComponent;
import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.mvp.view.DaggerMvpFragment;
import com.selmetix.data.hunt.response.LookPhoneResponse;
import com.selmetix.data.register.request.LoginRequest;
import com.selmetix.data.register.response.LoginResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.base.command.Command;
import com.minenor.dinner.module.message.adapter.NimNotifyAdapter;
import com.minenor.dinner.module.message.di.component.InformationComponent;
import com.minenor.dinner.module.message.di.module.InformationModule;
import com.minenor.dinner.module.message.model.AgreeInviteEvent;
import com.minenor.dinner.module.message.model.CheckPhoneEvent;
import com.minenor.dinner.module.message.model.DeAgreeInviteEvent;
import com.minenor.dinner.module.message.model.ManInviteAgainEvent;
import com.minenor.dinner.module.message.mvp.presenter.InformationPresenter;
import com.minenor.dinner.module.message.mvp.view.InformationPageView;
import com.minenor.dinner.module.message.request.GetDinnerRequest;
import com.minenor.dinner.module.message.request.GirlAgreeRequest;
import com.minenor.dinner.module.message.request.GirlDeAgreeInviteRequest;
import com.minenor.dinner.module.message.request.GirlDeAgreeRequest;
import com.minenor.dinner.module.message.request.GirlInviteAgreeRequest;
import com.minenor.dinner.module.message.request.ManAgreeRequest;
import com.minenor.dinner.module.message.request.ManDeAgreeInviteRequest;
import com.minenor.dinner.module.message.request.ManDeAgreeRequest;
import com.minenor.dinner.module.message.request.ManInviteAgainRequest;
import com.minenor.dinner.module.message.request.ManInviteAgreeRequest;
import com.minenor.dinner.module.message.response.GetDinnerResponse;
import com.minenor.dinner.module.message.response.GirlCancelDateResponse;
import com.minenor.dinner.module.message.response.GirlDeAgreeInviteResponse;
import com.minenor.dinner.module.message.response.GirlDeAgreeResponse;
import com.minenor.dinner.module.message.response.GirlInviteAgainResponse;
import com.minenor.dinner.module.message.response.ManAgreeResponse;
import com.minenor.dinner.module.message.response.ManCancelDateResponse;
import com.minenor.dinner.module.message.response.ManDeAgreeInviteResponse;
import com.minenor.dinner.module.message.response.ManDeAgreeResponse;
import com.minenor.dinner.module.message.response.ManInviteAgainResponse;
import com.minenor.dinner.module.message.response.ManInviteAgreeResponse;
import com.minenor.dinner.util.AppDialogHelper;
import com.minenor.dinner.util.LoadingDialogHelper;
import com.minenor.dinner.util.TextUtil;
import com.minenor.dinner.util.ToastDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as its own view for the presenter and as the look callback for the single-button dialogs
 * it opens.
 */
public class ChattingFragment extends DaggerMvpFragment<InformationPageView, InformationPresenter, InformationComponent> implements HasComponent<InformationComponent>, InformationPageView, AppDialogHelper.DialogLookCallback {
    @Bind(R.id.information_listView)
    PullToRefreshListView notifyListview;
    /**
     * Page index sent with each list request; raised before a pull-up load and lowered again when
     * that load fails, never below 1.
     */
    private int pageNum = 1;
    /**
     * Page size, sent as the count string, so each request asks for up to 5 rows.
     */
    private int itemNum = 5;
    /**
     * Paging value sent as max_time; the next request carries the value from the latest non-empty
     * page.
     */
    private String maxTime = "";
    private NimNotifyAdapter nimNotifyAdapter;
    private RelativeLayout tzLayout;
    private LinearLayout headLayout;
    /**
     * Set only by onGetLoginUserSuccess; every action handler reads the token from it.
     */
    private LoginResponse loginResponse;
    private ListView listView;
    private TextView tzNewText;
    /**
     * User id from the last CheckPhoneEvent, kept so the confirm button of the two-button hint
     * dialog can look up that user's phone.
     */
    private String checkPhoneId;

    @Override
    public InformationPresenter createPresenter() {
        // The presenter comes from the per-fragment component built in createComponent.
        return getComponent().presenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroyView, which unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void inject() {
        // Fills this fragment's injected members from the same component that supplies the
        // presenter.
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.information_fragment;
    }

    @Override
    protected InformationComponent createComponent() {
        // Each call plugs a new InformationModule into the app-wide component, giving this
        // fragment its own subcomponent.
        return App.get().appComponent().plus(new InformationModule());
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onDestroyView unregisters, so a fragment whose view is rebuilt must register again; the
        // check avoids registering twice when onCreate already did, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The header holds the news row (tz_layout), whose text is replaced by each loaded page's
        // news content.
        headLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.head_information, null);
        tzLayout = (RelativeLayout) headLayout.findViewById(R.id.tz_layout);
        tzNewText = (TextView) headLayout.findViewById(R.id.tv_message);
        // The inner ListView is configured directly; the wrapper only handles pulling.
        listView = notifyListview.getRefreshableView();
        listView.setSelector(R.drawable.hide_listview_yellow_selector);
        // The header is added before setAdapter, an order older ListView versions require; it also
        // shifts list item positions by one.
        listView.addHeaderView(headLayout);
        listView.setDivider(null);
        // Starts empty; rows are only ever appended by getInformationSuccess, never cleared here.
        nimNotifyAdapter = new NimNotifyAdapter(getActivity(), R.layout.item_nim_notify_date, new ArrayList<>());
        listView.setAdapter(nimNotifyAdapter);
        // Initial load, using page 1.
        getLoginUser();
        // Only pulling up from the end triggers a load, so onPullDownToRefresh stays empty.
        notifyListview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        notifyListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Advance first so that the request built after the login fetch asks for the next
                // page; getInformationFail undoes this. Example: after page 1, a pull sends page
                // 2, and a failure sets pageNum back to 1 so that the next pull asks for page 2
                // again.
                pageNum++;
                getLoginUser();
            }
        });
        tzLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the news row opens the notification screen.
                startActivity(new Intent(getActivity(),MessageNotifyActivity.class));
            }
        });
    }

    private void getLoginUser() {
        // The list request needs the token from the login reply, so it is always sent from
        // onGetLoginUserSuccess rather than here.
        presenter.execute(new LoginRequest());
    }


    @Override
    public void getInformationSuccess(GetDinnerResponse collectResponse) {
        // An empty page leaves the rows, maxTime and header text unchanged and only shows a
        // no-more-data toast; pageNum stays advanced.
        if (collectResponse.getDinnerInfo().getDinnerUserInfos().size() > 0) {
            nimNotifyAdapter.addAll(collectResponse.getDinnerInfo().getDinnerUserInfos());
            maxTime = collectResponse.getDinnerInfo().getMax_time();
            // The news row always shows the content of the latest non-empty page.
            tzNewText.setText(collectResponse.getDinnerInfo().getNews_content());
        } else {
            ToastDialog.showToast(getContext(), "没有更多数据咯");
        }
    }

    @Override
    public void getInformationFail(String err) {
        // Roll back the page raised in onPullUpToRefresh; a failed first load leaves it at 1.
        if (pageNum > 1) {
            pageNum--;
        }
        ToastDialog.showToast(getContext(), err);
    }

    @Override
    public void manAgreeSuccess(ManAgreeResponse collectResponse) {
        // Agree callbacks toast the server's message from the response rather than fixed text.
        hideOpLoadingIndicator();
        ToastDialog.showToast(getContext(), collectResponse.getErrMsg());
    }

    @Override
    public void manAgreeFail(String err) {
        hideOpLoadingIndicator();
        ToastDialog.showToast(getContext(), err);
    }

    @Override
    public void manInviteAgreeSuccess(ManInviteAgreeResponse collectResponse) {
        hideOpLoadingIndicator();
        ToastDialog.showToast(getContext(), collectResponse.getErrMsg());
    }

    @Override
    public void manInviteAgreeFail(String err) {
        hideOpLoadingIndicator();
        ToastDialog.showToast(getContext(), err);
    }

    @Override
    public void girlAgreeSuccess(ManAgreeResponse collectResponse) {
        hideOpLoadingIndicator();
        ToastDialog.showToast(getContext(), collectResponse.getErrMsg());
    }

    @Override
    public void girlAgreeFail(String err) {
        hideOpLoadingIndicator();
        ToastDialog.showToast(getContext(), err);

    }

    @Override
    public void girlInviteAgreeSuccess(ManAgreeResponse collectResponse) {
        hideOpLoadingIndicator();
        ToastDialog.showToast(getContext(), collectResponse.getErrMsg());
    }

    @Override
    public void girlInviteAgreeFail(String err) {
        hideOpLoadingIndicator();
        ToastDialog.showToast(getContext(), err);
    }

    @Override
    public void manDeAgreeSuccess(ManDeAgreeResponse manDeAgreeResponse) {
        hideOpLoadingIndicator();
        // Decline callbacks toast fixed text instead of a message from the response.
        ToastDialog.showToast(getActivity(), "成功拒绝报名");
    }

    @Override
    public void manDeAgreeFail(String err) {
        hideOpLoadingIndicator();
        ToastDialog.showToast(getActivity(), err);

    }

    @Override
    public void manDeAgreeInviteSuccess(ManDeAgreeInviteResponse manDeAgreeResponse) {
        hideOpLoadingIndicator();
        ToastDialog.showToast(getActivity(), "成功拒绝邀请");
    }

    @Override
    public void manDeAgreeInviteFail(String err) {
        hideOpLoadingIndicator();
        ToastDialog.showToast(getActivity(), err);
    }

    @Override
    public void girlDeAgreeSuccess(GirlDeAgreeResponse manDeAgreeResponse) {
        hideOpLoadingIndicator();
        ToastDialog.showToast(getActivity(), "成功拒绝报名");

    }

    @Override
    public void girlDeAgreeFail(String err) {
        hideOpLoadingIndicator();
        ToastDialog.showToast(getActivity(), err);

    }

    @Override
    public void girlDeAgreeInviteSuccess(GirlDeAgreeInviteResponse manDeAgreeResponse) {
        hideOpLoadingIndicator();
        ToastDialog.showToast(getActivity(), "成功拒绝邀请");
    }

    @Override
    public void girlDeAgreeInviteFail(String err) {
        hideOpLoadingIndicator();
        ToastDialog.showToast(getActivity(), err);
    }

    @Override
    public void manInviteAgainSuccess(ManInviteAgainResponse manDeAgreeResponse) {
        // Invite-again results leave the loading dialog alone, since onInviteAgainEvent never
        // shows it.
        ToastDialog.showToast(getActivity(), "再次邀请成功,请耐心等待对方回应");
    }

    @Override
    public void manInviteAgainFail(String err) {
        ToastDialog.showToast(getActivity(), err);

    }

    @Override
    public void girlInviteAgainSuccess(GirlInviteAgainResponse manDeAgreeResponse) {

    }

    @Override
    public void girlInviteAgainFail(String err) {

    }

    @Override
    public void girlCancelDateSuccess(GirlCancelDateResponse manDeAgreeResponse) {

    }

    @Override
    public void girlCancelDateFail(String err) {

    }

    @Override
    public void manCancelDateSuccess(ManCancelDateResponse manDeAgreeResponse) {

    }

    @Override
    public void manCancelDateFail(String err) {

    }


    /**
     * Loading is shown directly through LoadingDialogHelper by lookPhone and onDeAgreeEvent, not
     * through this callback.
     */
    @Override
    public void showOpLoadingIndicator() {

    }

    @Override
    public void hideOpLoadingIndicator() {
        // Every result callback calls this, so a dialog opened by lookPhone or onDeAgreeEvent
        // closes on either outcome.
        LoadingDialogHelper.hideOpLoading();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onGetLoginUserSuccess(LoginResponse response) {
        // Stored for the event handlers, which read the token from it.
        loginResponse = response;
        // Sends the current pageNum together with the maxTime of the latest non-empty page.
        presenter.execute(buildDinnerRequest(response.getUserInfo().getBasic().getToken(), maxTime));
        // Ends the pull-up indicator once the login reply arrives, before the list reply comes
        // back.
        notifyListview.onRefreshComplete();
    }

    @Override
    public void onNoLogin() {

    }

    /**
     * Numbers are sent as strings: with pageNum 2 and itemNum 5, the request carries page "2" and
     * count "5".
     */
    private GetDinnerRequest buildDinnerRequest(String token, String time) {
        GetDinnerRequest getDinnerRequest = new GetDinnerRequest();
        getDinnerRequest.setToken(token);
        getDinnerRequest.setCount(itemNum + "");
        getDinnerRequest.setPage(pageNum + "");
        getDinnerRequest.setMax_time(time);
        return getDinnerRequest;
    }

    @Override
    public void showHintDialog(String errMsg) {
        hideOpLoadingIndicator();
        // A message containing the payment word opens a two-button dialog whose confirm looks up
        // the phone of the user from the last CheckPhoneEvent; any other message opens a
        // single-button dialog with this fragment as its callback.
        if (errMsg.contains("支付")) {
            AppDialogHelper.showNormalDialog(getActivity(), errMsg, new AppDialogHelper.DialogOperCallback() {
                @Override
                public void onDialogCancelClick() {
                }

                @Override
                public void onDialogConfirmClick() {
                    // Guarded by TextUtil.notNull because checkPhoneId stays null until a
                    // CheckPhoneEvent arrives.
                    if (TextUtil.notNull(checkPhoneId)) {
                        lookPhone(checkPhoneId);
                    }
                }
            });
        } else if (errMsg.contains("不允许")){
            AppDialogHelper.showNormalSingleDialog(getActivity(),errMsg,"确认",this);
        }else {
            AppDialogHelper.showNormalSingleDialog(getActivity(),errMsg,"确认",this);
        }
    }

    @Override
    public void showPhoneDialog(String phone) {
        hideOpLoadingIndicator();
        // The direct phone result and the looked-up phone in onLookPhoneSuccess are shown in the
        // same single-button dialog.
        AppDialogHelper.showNormalSingleDialog(getActivity(), phone, "确认", this);
    }

    @Override
    public void onLookPhoneSuccess(LookPhoneResponse response) {
        hideOpLoadingIndicator();
        AppDialogHelper.showNormalSingleDialog(getActivity(), response.getResult().getPhone(), "确认", this);
    }

    @Override
    public void onLookPhoneError() {
        hideOpLoadingIndicator();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckPhoneEvent(CheckPhoneEvent event) {
        // Stored before the check so that a later payment dialog can look up this same user.
        checkPhoneId = event.getUid();
        checkPhoneStatus(event.getUid());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAgreeEvent(AgreeInviteEvent event) {
        // The invite flag picks the invite variant or the plain variant, and sex picks man or
        // girl: 1 selects the man request and any other value the girl request. All four carry the
        // stored token and the event's pId.
        if (event.getInvite()) {
            //1是男0是女
            if (event.getSex() == 1) {
                presenter.execute(buildManInviteAgreeRequest(loginResponse.getUserInfo().getBasic().getToken(), event.getpId()));
            } else {
                presenter.execute(buildGirlInviteAgreeRequest(loginResponse.getUserInfo().getBasic().getToken(), event.getpId()));
            }
        } else {
            if (event.getSex() == 1) {
                presenter.execute(buildManAgreeRequest(loginResponse.getUserInfo().getBasic().getToken(), event.getpId()));
            } else {
                presenter.execute(buildGirlAgreeRequest(loginResponse.getUserInfo().getBasic().getToken(), event.getpId()));
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInviteAgainEvent(ManInviteAgainEvent event) {
        // Needs loginResponse to be set; this action shows no loading dialog.
        presenter.execute(buildManInviteAgainRequest(loginResponse.getUserInfo().getBasic().getToken(), event.getpId()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeAgreeEvent(DeAgreeInviteEvent event) {
        // Shown before any branch; the matching decline callback hides it on success or failure.
        LoadingDialogHelper.showOpLoading(getActivity());
        if (event.getInvite()) {
            //1是男0是女
            if (event.getSex() == 1) {
                presenter.execute(buildManInviteDeAgreeRequest(loginResponse.getUserInfo().getBasic().getToken(), event.getpId()));
            } else {
                presenter.execute(buildGirlInviteDeAgreeRequest(loginResponse.getUserInfo().getBasic().getToken(), event.getpId()));
            }
        } else {
            if (event.getSex() == 1) {
                presenter.execute(buildManDeAgreeRequest(loginResponse.getUserInfo().getBasic().getToken(), event.getpId()));
            } else {
                presenter.execute(buildGirlDeAgreeRequest(loginResponse.getUserInfo().getBasic().getToken(), event.getpId()));
            }
        }
    }

    /**
     * Each builder below fills the same two fields, token and P_id, on a different request type;
     * only the request type tells the actions apart.
     */
    private ManInviteAgainRequest buildManInviteAgainRequest(String token, String pId) {
        ManInviteAgainRequest manAgreeRequest = new ManInviteAgainRequest();
        manAgreeRequest.setToken(token);
        manAgreeRequest.setP_id(pId);
        return manAgreeRequest;
    }

    private ManDeAgreeRequest buildManDeAgreeRequest(String token, String pId) {
        ManDeAgreeRequest manAgreeRequest = new ManDeAgreeRequest();
        manAgreeRequest.setToken(token);
        manAgreeRequest.setP_id(pId);
        return manAgreeRequest;
    }

    private ManDeAgreeInviteRequest buildManInviteDeAgreeRequest(String token, String pId) {
        ManDeAgreeInviteRequest manAgreeRequest = new ManDeAgreeInviteRequest();
        manAgreeRequest.setToken(token);
        manAgreeRequest.setP_id(pId);
        return manAgreeRequest;
    }

    private GirlDeAgreeRequest buildGirlDeAgreeRequest(String token, String pId) {
        GirlDeAgreeRequest manAgreeRequest = new GirlDeAgreeRequest();
        manAgreeRequest.setToken(token);
        manAgreeRequest.setP_id(pId);
        return manAgreeRequest;
    }

    private GirlDeAgreeInviteRequest buildGirlInviteDeAgreeRequest(String token, String pId) {
        GirlDeAgreeInviteRequest manAgreeRequest = new GirlDeAgreeInviteRequest();
        manAgreeRequest.setToken(token);
        manAgreeRequest.setP_id(pId);
        return manAgreeRequest;
    }

    private ManAgreeRequest buildManAgreeRequest(String token, String pId) {
        ManAgreeRequest manAgreeRequest = new ManAgreeRequest();
        manAgreeRequest.setToken(token);
        manAgreeRequest.setP_id(pId);
        return manAgreeRequest;
    }

    private ManInviteAgreeRequest buildManInviteAgreeRequest(String token, String pId) {
        ManInviteAgreeRequest manInviteAgreeRequest = new ManInviteAgreeRequest();
        manInviteAgreeRequest.setToken(token);
        manInviteAgreeRequest.setP_id(pId);
        return manInviteAgreeRequest;
    }

    private GirlAgreeRequest buildGirlAgreeRequest(String token, String pId) {
        GirlAgreeRequest girlAgreeRequest = new GirlAgreeRequest();
        girlAgreeRequest.setToken(token);
        girlAgreeRequest.setP_id(pId);
        return girlAgreeRequest;
    }

    private GirlInviteAgreeRequest buildGirlInviteAgreeRequest(String token, String pId) {
        GirlInviteAgreeRequest girlInviteAgreeRequest = new GirlInviteAgreeRequest();
        girlInviteAgreeRequest.setToken(token);
        girlInviteAgreeRequest.setP_id(pId);
        return girlInviteAgreeRequest;
    }


    private void checkPhoneStatus(String uid) {
        // Command takes the base ExecutePresenter type, so the presenter is cast to it.
        Command.doCheckPhoneStatus((ExecutePresenter) presenter, loginResponse.getUserInfo().getBasic().getToken(), uid);
    }

    private void lookPhone(String uid) {
        // Shown here and hidden by onLookPhoneSuccess or onLookPhoneError.
        LoadingDialogHelper.showOpLoading(getActivity());
        Command.doLookPhone((ExecutePresenter) presenter, loginResponse.getUserInfo().getBasic().getToken(), uid);
    }

    @Override
    public void onDialogLookClick() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Events sent while the view is gone are not received; onViewCreated registers again when
        // the view is rebuilt.
        EventBus.getDefault().unregister(this);
    }
}
