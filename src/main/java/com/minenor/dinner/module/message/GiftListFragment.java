/*
 * Shows a paged, pull-to-refresh list of gifts: the sent gifts when the gender argument is 1, the
 * received gifts otherwise. It also reacts to meet events posted on the default EventBus. Nothing
 * is fetched until the presenter answers a login-user request; onGetLoginUserSuccess then keeps
 * the login, builds the adapter and listeners, and starts the first refresh. Pull-down resets page
 * to 1 and pull-up advances it, and both go through loadData, with results handled by
 * loadDataSuccess or loadDataFail. Each meet event sends a request and stores the event, so the
 * matching success callback can update that row locally.
 */
package com.minenor.dinner.module.message;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmetix.base.di.HasComponent;
import com.selmetix.base.mvp.view.DaggerMvpFragment;
import com.selmetix.base.utils.NavigateManager;
import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.register.request.LoginRequest;
import com.selmetix.data.register.response.LoginResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.hunt.activity.TaProfileActivity;
import com.minenor.dinner.module.message.adapter.MyGiftAdapter;
import com.minenor.dinner.module.message.di.component.GiftListComponent;
import com.minenor.dinner.module.message.di.module.GiftListModule;
import com.minenor.dinner.module.message.model.ConfirmMeetEvent;
import com.minenor.dinner.module.message.model.MyGiftInfoBasic;
import com.minenor.dinner.module.message.model.NotMeetEvent;
import com.minenor.dinner.module.message.model.YesMeetEvent;
import com.minenor.dinner.module.message.mvp.presenter.GiftListPresenter;
import com.minenor.dinner.module.message.mvp.view.GitfListView;
import com.minenor.dinner.module.message.request.ConfirmMeetRequest;
import com.minenor.dinner.module.message.request.GetGiftListRequest;
import com.minenor.dinner.module.message.request.NotMeetRequest;
import com.minenor.dinner.module.message.request.ToGiftListRequest;
import com.minenor.dinner.module.message.request.YesMeetRequest;
import com.minenor.dinner.module.message.response.ConfirmMeetResponse;
import com.minenor.dinner.module.message.response.GetGiftListByMeResponse;
import com.minenor.dinner.module.message.response.NotMeetResponse;
import com.minenor.dinner.module.message.response.YesMeetResponse;
import com.minenor.dinner.util.SystemUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GiftListFragment extends DaggerMvpFragment<GitfListView, GiftListPresenter, GiftListComponent> implements HasComponent<GiftListComponent>, GitfListView {

    @Bind(R.id.love_list)
    PullToRefreshListView contentView;//礼物列表

    @Bind(R.id.edit_back)
    ImageView back;
    /**
     * Set only in onGetLoginUserSuccess. Every request builder and event handler reads its token,
     * so none of them may run before that callback.
     */
    private LoginResponse loginResponse;
    /**
     * True only after a pull-up; loadDataFail uses it to decide whether to undo the page
     * increment.
     */
    private boolean isLoadMore;
    /**
     * Page number sent to the server, starting at 1. Page 1 also tells loadDataSuccess to clear
     * the adapter first.
     */
    private int page = 1;
    private boolean pullToRefresh;
    /**
     * Sent as the count field, so each page asks for up to 10 gifts.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Backing list handed to MyGiftAdapter. The meet success callbacks search it by gift id to
     * update one row.
     */
    private ArrayList<MyGiftInfoBasic> loveUserInfos;
    private MyGiftAdapter adapter;
    /**
     * Only the latest event of each kind is kept, and its id is what the matching success callback
     * looks for.
     */
    private NotMeetEvent notMeetEvent;
    private ConfirmMeetEvent confirmMeetEvent;
    private YesMeetEvent yesMeetEvent;
    /**
     * While true, an empty page shows no "no more data" toast. Every successful load resets it to
     * false.
     */
    private Boolean onResume = false;
    /**
     * Read from the fragment arguments: 1 selects the sent-gift title and request, and any other
     * value selects the received ones.
     */
    private int gender = 0;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with unregister in onDestroyView, so the onFreshEvent handlers only fire while
        // the view exists.
        EventBus.getDefault().register(this);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        if (loginResponse == null) {
            getLoginUser();
        }
        // getArguments() is only non-null when the fragment came from getInstance. A missing key
        // reads as 0, which is the received-gift case.
        gender = getArguments().getInt("gender");
        if (gender == 1) {
            tvTitle.setText("我送出去的礼物");
        } else {
            tvTitle.setText("我收到的礼物");
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Puts gender in the arguments bundle so that onViewCreated can read it, including after the
     * fragment is recreated.
     */
    public static GiftListFragment getInstance(int gender) {
        GiftListFragment fragment = new GiftListFragment();
        Bundle args = new Bundle();
        args.putInt("gender", gender);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Carries no fields; it only asks the presenter for the current login user, whose reply
     * arrives at onGetLoginUserSuccess.
     */
    private LoginRequest buildLoginRequest() {
        LoginRequest re = new LoginRequest();
        return re;
    }

    private void getLoginUser() {
        presenter.execute(buildLoginRequest());
    }


    @Override
    protected void inject() {
        this.getComponent().inject(this);
    }

    @Override
    protected GiftListComponent createComponent() {
        // Extends the app-wide component with GiftListModule; inject and createPresenter both take
        // the component from getComponent.
        return App.get().appComponent().plus(new GiftListModule());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.gift_fragment_layout;
    }

    @Override
    public GiftListPresenter createPresenter() {
        return this.getComponent().presenter();
    }


    @Override
    public void loadData(boolean pullToRefresh) {
        // Both branches send the current page, so callers must set page before calling.
        // loadDataSuccess handles the list result for either request.
        if(gender == 1){
            presenter.execute(buildRequest());
        }else{
            presenter.execute(buildWomanRequest());
        }
    }

    /**
     * Received-gift request. Page and count go out as strings, e.g. page 2 sends "2" with count
     * "10".
     */
    private ToGiftListRequest buildWomanRequest() {
        ToGiftListRequest re = new ToGiftListRequest();
        re.setToken(loginResponse.getUserInfo().getBasic().getToken());
        re.setCount(PAGE_SIZE + "");
        re.setPage(page + "");
        return re;
    }

    /**
     * Sent-gift request, built with the same fields as buildWomanRequest.
     */
    private GetGiftListRequest buildRequest() {
        GetGiftListRequest re = new GetGiftListRequest();
        re.setToken(loginResponse.getUserInfo().getBasic().getToken());
        re.setCount(PAGE_SIZE + "");
        re.setPage(page + "");
        return re;
    }

    @Override
    public void loadDataSuccess(GetGiftListByMeResponse response) {
        // Page 1 means a refresh, so the old rows are dropped and the new ones replace them; later
        // pages append.
        if (page == 1) {
            adapter.clear();
        }
        // A null or empty gift list counts as the end of the data: nothing is added and, unless
        // onResume is set, the user is told there is no more.
        if (response.getMyGiftInfoList().getGift() != null && response.getMyGiftInfoList().getGift().size() > 0) {
            adapter.addAll(response.getMyGiftInfoList().getGift());
        } else {
            if (!onResume) {
                ToastUtil.showToast(getActivity(), "没有更多数据了");
            }
        }
        onResume = false;
        adapter.notifyDataSetChanged();
        // Closes the pull indicator after both pull-down and pull-up loads.
        contentView.onRefreshComplete();
    }


    @Override
    public void loadDataFail(String reason) {
        // Undoes loadMore's increment so the next pull-up asks for the same page: page 3 failing
        // goes back to 2. A failed pull-down leaves page at 1.
        if (isLoadMore && page > 1) {
            page--;
        }
        ToastUtil.showToast(getActivity(), reason);
        contentView.onRefreshComplete();
    }

    @Override
    public void showErrorView() {

    }

    @Override
    public void notMeetSuccess(NotMeetResponse notMeetResponse) {
        ToastUtil.showToast(getActivity(), notMeetResponse.getErrMsg());
        // Marks every row whose gift id equals the stored event's id with status 3, then redraws.
        for (int i = 0; i < loveUserInfos.size(); i++) {
            if (loveUserInfos.get(i).getBasic().getId().equals(notMeetEvent.getId())) {
                loveUserInfos.get(i).getBasic().setStatus(3);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void notMeetFail(String s) {
        ToastUtil.showToast(getActivity(), s);
    }

    @Override
    public void confirmMeetSuccess(ConfirmMeetResponse notMeetResponse) {
        ToastUtil.showToast(getActivity(), notMeetResponse.getErrMsg());
        // Same matching as notMeetSuccess, but using confirmMeetEvent and status 2.
        for (int i = 0; i < loveUserInfos.size(); i++) {
            if (loveUserInfos.get(i).getBasic().getId().equals(confirmMeetEvent.getId())) {
                loveUserInfos.get(i).getBasic().setStatus(2);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void confirmMeetFail(String s) {
        ToastUtil.showToast(getActivity(), s);
    }

    @Override
    public void yesMeetSuccess(YesMeetResponse notMeetResponse) {
        ToastUtil.showToast(getActivity(), notMeetResponse.getErrMsg());
        // Sets female_went to 1 on the row matching yesMeetEvent's id and leaves status as it is.
        for (int i = 0; i < loveUserInfos.size(); i++) {
            if (loveUserInfos.get(i).getBasic().getId().equals(yesMeetEvent.getId())) {
                loveUserInfos.get(i).getBasic().setFemale_went(1);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void yesMeetFail(String s) {
        ToastUtil.showToast(getActivity(), s);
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
        loginResponse = response;
        // A fresh list and adapter are built on each login reply, so a repeated reply replaces the
        // rows instead of adding to them.
        loveUserInfos = new ArrayList<MyGiftInfoBasic>();
        // Blank footer, screen-wide and bottom_bar_height tall, that leaves space after the last
        // gift. It is added before setAdapter, which older ListView versions require.
        TextView view = new TextView(getActivity());
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(SystemUtil.getScreenWidth(getActivity()), getResources().getDimensionPixelSize(R.dimen.bottom_bar_height));
        view.setLayoutParams(params);
        contentView.getRefreshableView().addFooterView(view);
        // The adapter gets the gender as a string, e.g. "1" for the sent list.
        adapter = new MyGiftAdapter(getActivity(), loveUserInfos, gender + "");
        contentView.setAdapter(adapter);
        contentView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (loveUserInfos.size() > 0) {
                    // List positions count header rows first, so with one header, position 1 is
                    // gift 0.
                    int index = i - contentView.getRefreshableView().getHeaderViewsCount();
                    // header and footer spacer rows have no gift entry
                    if (index >= 0 && index < loveUserInfos.size()) {
                        MyGiftInfoBasic loveUserInfo = loveUserInfos.get(index);
                        NavigateManager.overlay(getActivity(), TaProfileActivity.class, loveUserInfo.getBasic().getUid());
                    }
                }
            }
        });
        contentView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-down always restarts at page 1 and clears isLoadMore, so a failure here
                // never decrements page.
                pullToRefresh = true;
                isLoadMore = false;
                page = 1;
                loadData(pullToRefresh);

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadMore();
            }
        });
        // Entering the refreshing state calls the refresh listener set above, which makes the
        // first page request.
        contentView.setRefreshing();
    }

    private void loadMore() {
        // The page goes up before the request; loadDataFail steps it back when the request fails.
        page++;
        // E.g. after page 1 has loaded, a pull-up requests page 2.
        pullToRefresh = false;
        isLoadMore = true;
        loadData(pullToRefresh);
    }

    @Override
    public void onNoLogin() {

    }

    /**
     * Runs on the main thread. It stores the event so that confirmMeetSuccess can match its id,
     * then sends the event's id and uid with the user's token.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreshEvent(final ConfirmMeetEvent event) {
        confirmMeetEvent = event;
        ConfirmMeetRequest confirmMeetRequest = new ConfirmMeetRequest();
        confirmMeetRequest.setToken(loginResponse.getUserInfo().getBasic().getToken());
        confirmMeetRequest.setId(event.getId());
        confirmMeetRequest.setUid(event.getUid());
        presenter.execute(confirmMeetRequest);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreshEvent(final NotMeetEvent event) {
        notMeetEvent = event;
        NotMeetRequest confirmMeetRequest = new NotMeetRequest();
        confirmMeetRequest.setToken(loginResponse.getUserInfo().getBasic().getToken());
        confirmMeetRequest.setId(event.getId());
        confirmMeetRequest.setUid(event.getUid());
        presenter.execute(confirmMeetRequest);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreshEvent(final YesMeetEvent event) {
        yesMeetEvent = event;
        YesMeetRequest confirmMeetRequest = new YesMeetRequest();
        confirmMeetRequest.setToken(loginResponse.getUserInfo().getBasic().getToken());
        confirmMeetRequest.setId(event.getId());
        presenter.execute(confirmMeetRequest);
    }
}
