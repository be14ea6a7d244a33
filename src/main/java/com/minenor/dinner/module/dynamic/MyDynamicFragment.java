/*
 * Shows the signed-in user's own posts as a paged pull-to-refresh list and lets the user delete
 * and praise them. Every request goes through the injected presenter, which answers through the
 * MyDynamicView callbacks here. Each list, delete and praise request carries the token from the
 * stored login response, so the login lookup started in onResume must succeed before any of them
 * is built. A pull down reloads page 1 and a pull up fetches the next page. loadDataSuccess and
 * showError both close the refresh indicator and settle the page counter. Delete and praise
 * requests start from DeleteDynamicEvent and MyPraiseDynamicEvent, which arrive on the main
 * thread.
 */
package com.minenor.dinner.module.dynamic;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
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
import com.minenor.dinner.module.dynamic.adapter.MyDynamicAdapter;
import com.minenor.dinner.module.dynamic.di.component.MyDynamicComponent;
import com.minenor.dinner.module.dynamic.di.module.MyDynamicModule;
import com.minenor.dinner.module.dynamic.model.DeleteDynamicEvent;
import com.minenor.dinner.module.dynamic.model.LoveUserInfo;
import com.minenor.dinner.module.dynamic.model.MyPraiseDynamicEvent;
import com.minenor.dinner.module.dynamic.mvp.presenter.MyDynamicPresenter;
import com.minenor.dinner.module.dynamic.mvp.view.MyDynamicView;
import com.minenor.dinner.module.dynamic.request.DeleteDynamicRequest;
import com.minenor.dinner.module.dynamic.request.DynamicPraiseRequest;
import com.minenor.dinner.module.dynamic.request.GetMyDynamicRequest;
import com.minenor.dinner.module.dynamic.response.CommentPraiseResponse;
import com.minenor.dinner.module.dynamic.response.DeleteDynamicResponse;
import com.minenor.dinner.module.dynamic.response.LoveDynamicResponse;
import com.minenor.dinner.util.SystemUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyDynamicFragment extends DaggerMvpFragment<MyDynamicView, MyDynamicPresenter, MyDynamicComponent>
        implements HasComponent<MyDynamicComponent>, MyDynamicView, AdapterView.OnItemClickListener {

    /**
     * Number of posts asked for per page, sent as the request count.
     */
    private static final int PAGE_SIZE = 10;

    @Bind(R.id.notifycation_list)
    PullToRefreshListView contentView;

    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Bind(R.id.edit_back)
    ImageView editBack;

    /**
     * True while the pending list request is a next-page fetch, so showError knows to undo the
     * page increment.
     */
    private boolean isLoadMore;

    private MyDynamicAdapter adapter;

    /**
     * 1-based page number sent with the next list request; page 1 means a fresh list that replaces
     * the adapter contents.
     */
    private int page = 1;

    private boolean pullToRefresh;

    /**
     * List handed to the adapter; onItemClick reads it by position and deleteDynamicSuccess
     * removes rows from it by post id.
     */
    private ArrayList<LoveUserInfo> loveUserInfos;

    /**
     * Set when a load is triggered by returning to the screen, so loadDataSuccess shows no toast
     * for empty results; cleared after each successful load.
     */
    private Boolean onResume = false;

    /**
     * Cleared at the end of initView; onResume fetches the login user only once this is false.
     */
    private Boolean isFirst = true;

    /**
     * Latest non-null login result; every request builder reads its token, so it must be set
     * before any list, delete or praise request is built.
     */
    private LoginResponse response = null;
    /**
     * Last delete event received, kept so deleteDynamicSuccess can find the removed post by its id
     * after the server replies.
     */
    private DeleteDynamicEvent deleteDynamicEvent;

    private LinearLayout headView;

    private ImageView faBuBtn;

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected MyDynamicComponent createComponent() {
        // Builds a per-fragment subcomponent from the application component with MyDynamicModule;
        // inject and createPresenter both draw from it through getComponent.
        return App.get().appComponent().plus(new MyDynamicModule());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData must run first because it creates loveUserInfos, which initView passes to the
        // adapter.
        initData();
        initView();
    }

    private void initView() {
        editBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        //列表底部留出底部栏高度的空白
        TextView bg = new TextView(getActivity());
        // Spacer as wide as the screen and as tall as the bottom bar dimension.
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
                SystemUtil.getScreenWidth(getActivity()), getResources().getDimensionPixelSize(R.dimen.bottom_bar_height));
        bg.setLayoutParams(lp);
        contentView.getRefreshableView().addFooterView(bg);
        // Inflated without a parent, then added as a list header; it holds faBuBtn, which gets its
        // click action only after a successful load.
        headView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.my_public_head_layout, null);
        faBuBtn = (ImageView) headView.findViewById(R.id.fa_bu_btn);
        contentView.getRefreshableView().addHeaderView(headView);
        adapter = new MyDynamicAdapter(getActivity(), loveUserInfos);
        contentView.setAdapter(adapter);
        contentView.setOnItemClickListener(this);
        contentView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull down restarts from page 1 and clears isLoadMore, so a failure here leaves
                // the page number unchanged.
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
        // From here on, onResume fetches the login user; the view is created before the first
        // onResume, so this already applies on the first resume.
        isFirst = false;

    }


    private void loadMore() {
        // Advances to the next page before building the request; page is rolled back if the
        // request fails, not if it returns nothing.
        page++;
        pullToRefresh = true;
        isLoadMore = true;
        loadData(pullToRefresh);
    }

    private void initData() {
        // Registered once per view and unregistered in onDestroyView; EventBus throws if the same
        // subscriber is registered twice.
        EventBus.getDefault().register(this);
        loveUserInfos = new ArrayList<>();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (!isFirst) {
            onResume = true;
            // The reply arrives in onGetLoginUserSuccess, which stores the token and starts the
            // refresh that loads page 1.
            getLoginUser();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DeleteDynamicEvent event) {
        // Kept so deleteDynamicSuccess knows which post to drop once the server confirms.
        deleteDynamicEvent = event;
        showDeleteDynamicWindow(event.getDid());

    }

    /**
     * Holds only the most recent delete popup; each delete event replaces it with a newly built
     * window.
     */
    PopupWindow photoPopupWindow;

    /**
     * Bottom popup that confirms deleting post d_id: tv_album confirms and tv_cancel closes it.
     * While it is shown, the activity window is dimmed to 0.2 alpha, and its dismiss listener
     * restores full opacity.
     */
    protected void showDeleteDynamicWindow(final String d_id) {
        //设置contentView
        View content = LayoutInflater.from(getActivity()).inflate(R.layout.delete_dynamic_layout, null, false);
        content.findViewById(R.id.tv_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the request is sent, so the dismiss listener removes the dim
                // whatever the server answers.
                photoPopupWindow.dismiss();
                DeleteDynamicRequest deleteCommentRequest = new DeleteDynamicRequest();
                deleteCommentRequest.setD_id(d_id);
                deleteCommentRequest.setToken(response.getUserInfo().getBasic().getToken());
                presenter.execute(deleteCommentRequest);
            }
        });
        content.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoPopupWindow.dismiss();
            }
        });
        photoPopupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        photoPopupWindow.setAnimationStyle(R.style.popupAnimation);
        changeBackground(0.2f);
        //setFocusable(true)使菜单栏能够获得响应。如果不设置，就算popupwindow显示出来了，也不会有反应
        photoPopupWindow.setFocusable(true);
        //设置点击菜单以外其他地方以及返回键时的响应。二者缺一不可。
        photoPopupWindow.setOutsideTouchable(false);
        //当popupwindow消失时，透明度设置成1.0f
        photoPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                changeBackground(1.0f);
            }
        });
        ColorDrawable dw = new ColorDrawable(0xffffffff);
        photoPopupWindow.setBackgroundDrawable(dw);
        //在窗口底部显示popupwindow
        photoPopupWindow.showAtLocation(tvTitle, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sets the alpha of the whole activity window; 0.2f dims everything behind the popup and 1.0f
     * restores it.
     */
    private void changeBackground(float value) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = value;
        getActivity().getWindow().setAttributes(lp);
    }


    private void getLoginUser() {
        // The presenter answers through onGetLoginUserSuccess or onNoLogin.
        presenter.execute(buildLoginRequest());
    }

    private LoginRequest buildLoginRequest() {
        LoginRequest request = new LoginRequest();
        return request;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_my_dynamic_layout;
    }


    @Override
    public MyDynamicPresenter createPresenter() {
        return getComponent().presenter();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // The request is built from page, PAGE_SIZE and the stored token.
        presenter.execute(buildRequest());
    }

    private GetMyDynamicRequest buildRequest() {
        GetMyDynamicRequest request = new GetMyDynamicRequest();
        // Requires a login response stored by onGetLoginUserSuccess.
        request.setToken(response.getUserInfo().getBasic().getToken());
        request.setCount(PAGE_SIZE);
        request.setPage(page);
        return request;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyPraiseDynamicEvent event) {
        // Sends the event's post id with the stored token; commentPraiseSuccess or
        // commentPraiseFail shows the reply as a toast.
        DynamicPraiseRequest dynamicPraiseRequest = new DynamicPraiseRequest();
        dynamicPraiseRequest.setD_id(event.getDid());
        dynamicPraiseRequest.setToken(response.getUserInfo().getBasic().getToken());
        presenter.execute(dynamicPraiseRequest);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void loadDataSuccess(LoveDynamicResponse response) {
        // Attached on every successful load, so the header button opens PublicDynamicActivity only
        // after a list has loaded.
        faBuBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), PublicDynamicActivity.class));
            }
        });
        // Page 1 is a fresh list, so old rows are cleared before the new ones are added.
        if (page == 1) {
            adapter.clear();
        }
        if (response.getLoveDynamicInfo().getUser() != null && response.getLoveDynamicInfo().getUser().size() > 0) {
            adapter.addAll(response.getLoveDynamicInfo().getUser());
        } else {
            // Example: after a pull up, page 3 comes back empty and a "no more data" toast is
            // shown, while an empty page 1 instead prompts the user to publish. Loads triggered by
            // onResume show neither toast.
            if (page != 1) {
                if (!onResume) {
                    ToastUtil.showToast(getActivity(), "没有更多数据咯~");
                }
            } else {
                if (!onResume) {
                    ToastUtil.showToast(getActivity(), "您还没有发布过任何动态，赶快去发布吧~");
                }
            }
        }
        // Resetting both flags makes the next load count as user-initiated, and a later failure
        // leaves the page number alone.
        onResume = false;
        isLoadMore = false;
        adapter.notifyDataSetChanged();
        // Ends whichever pull-down or pull-up indicator is showing.
        contentView.onRefreshComplete();
    }

    @Override
    public void showErrorView() {

    }

    @Override
    public void deleteDynamicSuccess(DeleteDynamicResponse response) {
        // Compares each row's d_id with the id from the stored delete event and removes the rows
        // that match.
        for (int i = 0; i < loveUserInfos.size(); i++) {
            if (deleteDynamicEvent.getDid().equals(loveUserInfos.get(i).getBasic().getD_id())) {
                loveUserInfos.remove(i);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void deleteDynamicFail(String message) {
        ToastUtil.showToast(getActivity(), message);
    }

    @Override
    public void commentPraiseSuccess(CommentPraiseResponse response) {
        // Shows the message text from the server response.
        ToastUtil.showToast(getActivity(), response.getErrMsg());
    }

    @Override
    public void commentPraiseFail(String message) {
        ToastUtil.showToast(getActivity(), message);
    }

    @Override
    public void showOpLoadingIndicator() {

    }

    @Override
    public void hideOpLoadingIndicator() {

    }

    @Override
    public void showError(String msg) {
        ToastUtil.showToast(getActivity(), msg);
        // Example: on page 2 a pull up moves page to 3; if that request fails, page returns to 2
        // so the next pull up asks for page 3 again.
        if (isLoadMore) {
            page--;
            isLoadMore = false;
        }
        contentView.onRefreshComplete();
    }

    @Override
    public void onGetLoginUserSuccess(LoginResponse response) {
        // A null reply keeps any earlier login response.
        if (response != null) {
            this.response = response;
        }
        // Puts the list into its refreshing state without scrolling, which runs the pull-down path
        // of the refresh listener and reloads page 1 with the new token.
        contentView.setRefreshing(false);
    }

    @Override
    public void onNoLogin() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions include the list's header views, so subtracting getHeaderViewsCount gives the
        // index into loveUserInfos. For example, with two header views, position 2 opens the first
        // post. The bounds check ignores taps on the footer spacer.
        if (position > 1 && position - contentView.getRefreshableView().getHeaderViewsCount() < loveUserInfos.size()) {
            LoveUserInfo info = loveUserInfos.get(position - contentView.getRefreshableView().getHeaderViewsCount());
            // An Image_video value of 2 opens the video detail screen and any other value opens
            // the regular detail screen; both receive the post id as the "did" extra.
            if (info.getStatus().getImage_video() == 2) {
                Intent intent = new Intent(getActivity(), DynamicDetailVideoActivity.class);
                intent.putExtra("did", info.getBasic().getD_id());

                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), DynamicDetailActivity.class);

                intent.putExtra("did", info.getBasic().getD_id());

                startActivity(intent);
            }
        }
    }
}
