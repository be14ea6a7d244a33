/*
 * Shows the user's gifts as a grid in a list header, with a paged, pull-to-refresh list of gift
 * records below it. Setup first asks the presenter for the logged-in user, and once that user
 * arrives the list is put into its refreshing state. Each pull then builds a paged gift request
 * from the user's token. Results return through the MyGiftView callbacks, which fill both adapters
 * and end the refresh. The page counter is shared by the pull handlers, request building and the
 * callbacks, and is rolled back when a load-more cannot run or fails.
 */
package com.minenor.dinner.module.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmetix.base.di.HasComponent;
import com.selmetix.base.mvp.view.DaggerMvpFragment;
import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.register.request.LoginRequest;
import com.selmetix.data.register.response.LoginResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.mine.adapter.MyGiftAdapter;
import com.minenor.dinner.module.mine.adapter.MyRecordGiftAdapter;
import com.minenor.dinner.module.mine.di.component.MyGiftComponent;
import com.minenor.dinner.module.mine.di.module.MyGiftModule;
import com.minenor.dinner.module.mine.model.GiftRecordInfo;
import com.minenor.dinner.module.mine.mvp.presenter.MyGiftPresenter;
import com.minenor.dinner.module.mine.mvp.view.MyGiftView;
import com.minenor.dinner.module.mine.request.GetGiftListRequst;
import com.minenor.dinner.module.mine.response.GetGiftResponse;
import com.minenor.dinner.util.SystemUtil;
import com.minenor.dinner.widget.ExpandGridView;

import java.util.ArrayList;

public class MyGiftFragment  extends DaggerMvpFragment<MyGiftView, MyGiftPresenter, MyGiftComponent> implements HasComponent<MyGiftComponent>,MyGiftView {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.edit_back)
    ImageView editBack;
    @Bind(R.id.notifycation_list)
    PullToRefreshListView contentView;
    private ArrayList<GiftRecordInfo> loveUserInfos;
    private static final int PAGE_SIZE = 5;
    /**
     * One-based page number sent with each request; pull-down resets it to 1, while load-more
     * increments it first and decrements it again if the request cannot go out or fails, e.g. 1 →
     * 2 → back to 1.
     */
    private int page = 1;
    private boolean isLoadMore;
    private boolean pullToRefresh;
    /**
     * Stays null until onGetLoginUserSuccess delivers a user; while it is null, loadData sends
     * nothing and just ends the refresh.
     */
    private LoginResponse response = null;
    private MyRecordGiftAdapter recordGiftAdapter;
    private MyGiftAdapter myGiftAdapter;
    private ExpandGridView gridView;
    @Bind(R.id.emty_tip)
    TextView emtyTip;
    private RelativeLayout headView;


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_my_gift_layout;
    }

    @Override
    protected MyGiftComponent createComponent() {
        return App.get().appComponent().plus(new MyGiftModule());
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    public MyGiftPresenter createPresenter() {
        return getComponent().presenter();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData must run first because initView sets recordGiftAdapter on the list, and that
        // adapter would still be null otherwise.
        initData();
        initView();
    }

    private void initData() {
        loveUserInfos = new ArrayList<>();
        recordGiftAdapter = new MyRecordGiftAdapter(getActivity(),loveUserInfos);
    }

    private void initView() {
        editBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // Empty footer so the last item is not covered by the bottom bar
        TextView textView = new TextView(getActivity());
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(SystemUtil.getScreenWidth(getActivity()),getResources().getDimensionPixelSize(R.dimen.bottom_bar_height));
        textView.setLayoutParams(layoutParams);
        contentView.getRefreshableView().addFooterView(textView);
        headView = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.my_gift_head_layout,null);
        gridView = (ExpandGridView) headView.findViewById(R.id.gift_gridview);
        // Header and footer are added before setAdapter because older ListView versions reject
        // addHeaderView once an adapter is set.
        contentView.getRefreshableView().addHeaderView(headView);
        myGiftAdapter = new MyGiftAdapter(getActivity(),R.layout.item_my_gift_layout,new ArrayList<>());
        gridView.setAdapter(myGiftAdapter);
        contentView.setAdapter(recordGiftAdapter);
        contentView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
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
        // The gift list is not requested here; loading starts only after the login user arrives in
        // onGetLoginUserSuccess.
        getLoginUser();
    }

    private void loadMore() {
        page++;
        pullToRefresh = true;
        isLoadMore = true;
        loadData(pullToRefresh);
    }
    /**
     * Sends the gift request for the current page; with no user yet, it instead undoes a load-more
     * increment and stops the refresh indicator so the list is not left spinning.
     */
    public void loadData(boolean pullToRefresh) {
        if (response == null) {
            if (isLoadMore) {
                page--;
            }
            contentView.onRefreshComplete();
            return;
        }
        presenter.execute(buildRequest());
    }

    private GetGiftListRequst buildRequest() {

        GetGiftListRequst request = new GetGiftListRequst();
        // Requires response to be non-null, which loadData checks before calling; count and page
        // go out as decimal strings, e.g. "5" and "2" for the second page.
        request.setToken(response.getUserInfo().getBasic().getToken());
        request.setCount(PAGE_SIZE+"");
        request.setPage(page+"");
        return request;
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
        if (response != null) {
            this.response = response;
            // In this pull-to-refresh library, setRefreshing puts the list into its refreshing
            // state and fires the listener's pull-down handler, so page 1 loads without a gesture.
            contentView.setRefreshing(false);
        }
    }
    private void getLoginUser() {
        presenter.execute(buildLoginRequest());

    }


    private LoginRequest buildLoginRequest() {
        LoginRequest request = new LoginRequest();

        return request;
    }

    @Override
    public void onNoLogin() {

    }
    @Override
    public void getGiftSuccess(GetGiftResponse getGiftResponse) {
        // Page 1 means a fresh load: both adapters are emptied and the gift grid is refilled only
        // here, so later pages only append records.
        if(page==1) {
            recordGiftAdapter.clear();
            myGiftAdapter.clear();
            myGiftAdapter.addInfo(getGiftResponse.getInfos().getGift_list());
        }
        if(getGiftResponse.getInfos().getMy_gifts()!=null && getGiftResponse.getInfos().getMy_gifts().size()>0){
            recordGiftAdapter.addAll(getGiftResponse.getInfos().getMy_gifts());
            emtyTip.setVisibility(View.GONE);
        }else {
            // An empty later page means the records have run out, so only a toast is shown; an
            // empty first page shows the empty tip instead.
            if(page !=1){
                ToastUtil.showToast(getActivity(), "没有更多数据咯~");
            }else {
                emtyTip.setVisibility(View.VISIBLE);
            }
            myGiftAdapter.notifyDataSetChanged();
        }
        // Both branches end the pull state so the list accepts the next gesture.
        contentView.onRefreshComplete();
    }

    @Override
    public void getGiftFail(String err) {
        // Only a load-more moved the page forward, so only it is rolled back; after a pull-down
        // the page already sits at 1.
        if (isLoadMore) {
            page--;
        }
        contentView.onRefreshComplete();
    }
}
