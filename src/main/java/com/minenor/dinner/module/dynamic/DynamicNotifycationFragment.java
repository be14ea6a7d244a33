/*
 * Shows the user's dynamic messages in a pull-to-refresh list with paging, long-press delete of
 * one message and a clear-all action. Nothing loads until the login user arrives: onViewCreated
 * asks the presenter for it, and onGetLoginUserSuccess builds the adapter, wires the list
 * listeners and sets the list refreshing. Every later request needs that user's token. Paging
 * state in page and isLoadMore is shared between the refresh listeners and the load callbacks.
 * Deletes set notifycationInfoSelect or isClearAll before the request goes out, and
 * notifycationDeleteSuccess reads them to update the list.
 */
package com.minenor.dinner.module.dynamic;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.minenor.dinner.module.dynamic.adapter.DynamicMessageAdapter;
import com.minenor.dinner.module.dynamic.di.component.DynamicNotifycationComponent;
import com.minenor.dinner.module.dynamic.di.module.DynamicNotifycationModule;
import com.minenor.dinner.module.dynamic.model.NotifycationInfo;
import com.minenor.dinner.module.dynamic.mvp.presenter.DynamicNotifycationPresenter;
import com.minenor.dinner.module.dynamic.mvp.view.DynamicNotifycationView;
import com.minenor.dinner.module.dynamic.request.DeleteNotifycationRequest;
import com.minenor.dinner.module.dynamic.request.GetDynamicNotifycationRequest;
import com.minenor.dinner.module.dynamic.response.DynamicNotifycationDeleteResponse;
import com.minenor.dinner.module.dynamic.response.DynamicNotifycationResponse;
import com.minenor.dinner.util.AppDialogHelper;

import java.util.ArrayList;

public class DynamicNotifycationFragment extends DaggerMvpFragment<DynamicNotifycationView, DynamicNotifycationPresenter, DynamicNotifycationComponent>
        implements HasComponent<DynamicNotifycationComponent>, DynamicNotifycationView, AdapterView.OnItemClickListener {

    @Bind(R.id.notifycation_list)
    PullToRefreshListView contentView;

    @Bind(R.id.edit_back)
    ImageView editBack;

    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Bind(R.id.tv_right)
    TextView rightBtn;

    @Bind(R.id.empty_view)
    TextView emptyView;

    /**
     * Number of items requested per page, sent as the count of every list request.
     */
    private static final int PAGE_SIZE = 10;
    private boolean pullToRefresh;
    /**
     * True while the current load is a pull-up for the next page; loadDataFail reads it to decide
     * whether to step the page back.
     */
    private boolean isLoadMore;
    /**
     * One-based page number of the next request. Pull-down resets it to 1, and loadMore advances
     * it before loading.
     */
    private int page = 1;
    /**
     * Created in onGetLoginUserSuccess, so it is null until the login user has arrived.
     */
    private DynamicMessageAdapter adapter;
    /**
     * List passed to the adapter's constructor. Long-press and item clicks index into it, and the
     * delete handlers remove entries from it.
     */
    private ArrayList<NotifycationInfo> loveUserInfos;
    /**
     * Current delete popup, kept in a field so its button handlers can dismiss it.
     */
    PopupWindow photoPopupWindow;
    /**
     * Message chosen by the last long press; notifycationDeleteSuccess removes entries by matching
     * its id.
     */
    private NotifycationInfo notifycationInfoSelect = null;
    /**
     * Marks a pending clear-all request so the delete-success callback empties the list instead of
     * removing one entry. It is reset after either success or failure.
     */
    private Boolean isClearAll = false;
    /**
     * Login user from the presenter. Its token is read for every list and delete request, so those
     * requests must run after onGetLoginUserSuccess.
     */
    private LoginResponse response = null;

    @Override
    protected void inject() {
        getComponent().inject(DynamicNotifycationFragment.this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The order matters: the list is created before the views are wired, and the login user is
     * requested last, because its arrival sets up the adapter and starts loading.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView();
        getLoginUser();
    }

    private void initData() {
        // The list must exist before onGetLoginUserSuccess hands it to the adapter.
        loveUserInfos = new ArrayList<>();
    }

    private void getLoginUser() {
        // Starts the sequence that all other requests wait for; the presenter answers through
        // onGetLoginUserSuccess.
        presenter.execute(buildLoginRequest());
    }

    @NonNull
    private LoginRequest buildLoginRequest() {
        // No fields are set on this request before it is returned.
        LoginRequest request = new LoginRequest();
        return request;
    }

    private void initView() {
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clear-all asks for confirmation first, and only the confirm branch sends a
                // request.
                AppDialogHelper.showNormalDialog(getActivity(), "您确定要清空动态消息吗?", new AppDialogHelper.DialogOperCallback() {
                    @Override
                    public void onDialogCancelClick() {

                    }

                    @Override
                    public void onDialogConfirmClick() {
                        // The flag is set before sending, so the delete-success callback knows to
                        // empty the whole list.
                        isClearAll = true;
                        DeleteNotifycationRequest deleteNotifycationRequest = new DeleteNotifycationRequest();
                        // Clear-all sends del type "1" with no id. The single delete in
                        // showSelectPicWindow sends "0" together with the message id.
                        deleteNotifycationRequest.setDel_type("1");
                        deleteNotifycationRequest.setToken(response.getUserInfo().getBasic().getToken());
                        presenter.execute(deleteNotifycationRequest);
                    }
                });
            }
        });
        editBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the hosting activity instead of popping the fragment.
                getActivity().finish();
            }
        });
    }

    /**
     * Shows a bottom popup offering to delete the message with the given id, and dims the window
     * while the popup is open.
     */
    protected void showSelectPicWindow(final String id) {
        // 利用layoutInflater获得View
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.delete_notifycation_layout, null, false);

        view.findViewById(R.id.tv_album).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The popup is dismissed first, so its dismiss listener restores the window's
                // opacity before the delete request goes out.
                photoPopupWindow.dismiss();
                DeleteNotifycationRequest deleteNotifycationRequest = new DeleteNotifycationRequest();
                deleteNotifycationRequest.setId(id);
                deleteNotifycationRequest.setDel_type("0");
                deleteNotifycationRequest.setToken(response.getUserInfo().getBasic().getToken());
                presenter.execute(deleteNotifycationRequest);
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoPopupWindow.dismiss();
            }
        });

        photoPopupWindow = new PopupWindow(view, FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        photoPopupWindow.setAnimationStyle(R.style.popupAnimation);

        // Dims the activity window to 0.2 alpha. The dismiss listener below sets it back to 1 on
        // every dismissal, whether from a button or the back key.
        changeBackground(0.2f);

        // A focusable popup receives key events, so the back key can close it.
        photoPopupWindow.setFocusable(true);
        photoPopupWindow.setOutsideTouchable(false);

        photoPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                changeBackground(1f);
            }
        });

        // 重置弹窗背景
        ColorDrawable dw = new ColorDrawable(0xFFFFFFFF);
        photoPopupWindow.setBackgroundDrawable(dw);
        // 在底部显示
        photoPopupWindow.showAtLocation(tvTitle, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sets the alpha of the activity window, where 1 is fully opaque; it is called with 0.2 on
     * open and 1 on dismiss.
     */
    private void changeBackground(float f) {
        WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
        layoutParams.alpha = f;
        getActivity().getWindow().setAttributes(layoutParams);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_dynamic_notifycation;
    }

    @Override
    protected DynamicNotifycationComponent createComponent() {
        // Each fragment gets its own component by extending the app component with a
        // DynamicNotifycationModule; createPresenter then takes the presenter from it.
        return App.get().appComponent().plus(new DynamicNotifycationModule());
    }

    @Override
    public DynamicNotifycationPresenter createPresenter() {
        return getComponent().presenter();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // The flag argument is not read here; buildRequest takes page and token from fields, so
        // callers must set page before calling.
        GetDynamicNotifycationRequest request = buildRequest();
        presenter.execute(request);
    }

    @NonNull
    private GetDynamicNotifycationRequest buildRequest() {
        GetDynamicNotifycationRequest request = new GetDynamicNotifycationRequest();
        // Example: after two pull-ups from a fresh load, this request asks for page 3 with a count
        // of 10.
        request.setToken(response.getUserInfo().getBasic().getToken());
        request.setCount(PAGE_SIZE);
        request.setPage(page);
        return request;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void loadDataSuccess(DynamicNotifycationResponse dynamicNotifycationResponse) {
        // Page 1 means a fresh load, so earlier items are dropped before the new ones are added.
        if (page == 1) {
            adapter.clear();
        }
        // A non-empty result is appended and hides the empty view. An empty first page shows the
        // empty view, and an empty later page only shows a toast saying there is no more data.
        if (dynamicNotifycationResponse.getDynamicNotifycationInfo().getUser() != null && dynamicNotifycationResponse.getDynamicNotifycationInfo().getUser().size() > 0) {
            adapter.addAll(dynamicNotifycationResponse.getDynamicNotifycationInfo().getUser());
            emptyView.setVisibility(View.GONE);
        } else {
            if (page == 1) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                ToastUtil.showToast(getActivity(), "没有更多数据咯~");
            }
        }
        // The clear-all button is shown only while the adapter holds at least one item.
        if (adapter.getCount() > 0) {
            rightBtn.setVisibility(View.VISIBLE);
        } else {
            rightBtn.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
        // Ends the refresh state started by setRefreshing or by a pull.
        contentView.onRefreshComplete();
    }

    @Override
    public void loadDataFail(String message) {
        // A failed pull-up steps the page back so the same page is requested again next time.
        if (isLoadMore && page > 1) {
            // Example: a pull-up to page 3 fails, page becomes 2, and the next pull-up asks for
            // page 3 again.
            page -= 1;
        }
        contentView.onRefreshComplete();
        ToastUtil.showToast(getActivity(), message);
    }

    @Override
    public void showErrorView() {

    }

    @Override
    public void notifycationDeleteSuccess(DynamicNotifycationDeleteResponse dynamicNotifycationDeleteResponse) {
        // Relies on isClearAll and notifycationInfoSelect having been set before the request was
        // sent.
        if (isClearAll) {
            loveUserInfos.clear();
            // Reset here so a later single delete is not treated as a clear-all.
            isClearAll = false;
            ToastUtil.showToast(getActivity(), "消息记录已成功清空");
        } else {
            // Removes entries whose id equals the id of the long-pressed message.
            for (int i = 0; i < loveUserInfos.size(); i++) {
                if (notifycationInfoSelect.getBasic().getId().equals(loveUserInfos.get(i).getBasic().getId())) {
                    loveUserInfos.remove(i);
                }
            }
        }
        // Once nothing is left, the clear-all button hides and the empty view appears.
        if (loveUserInfos.size() == 0) {
            rightBtn.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void notifycationDeleteFail(String message) {
        // Clearing the flag on failure keeps a later single delete from being taken for a
        // clear-all.
        isClearAll = false;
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

    }

    /**
     * Sets up the screen once the user is known. It stores the response for its token, builds the
     * adapter with the user's gender as a string, wires the click, refresh and long-press
     * listeners, and then sets the list refreshing.
     */
    @Override
    public void onGetLoginUserSuccess(LoginResponse response) {
        this.response = response;
        adapter = new DynamicMessageAdapter(getActivity(), loveUserInfos, response.getUserInfo().getBasic().getGender() + "");
        contentView.setAdapter(adapter);
        contentView.setOnItemClickListener(this);
        contentView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                // Pull-down restarts from page 1 and clears isLoadMore, so a failed pull-down does
                // not step the page back.
                pullToRefresh = true;
                isLoadMore = false;
                page = 1;
                loadData(pullToRefresh);

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                loadMore();
            }
        });
        // The long-press listener is registered on the inner ListView returned by
        // getRefreshableView.
        contentView.getRefreshableView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Subtracts 1 to skip one header row of the inner list; for example, position 1
                // maps to index 0 of loveUserInfos.
                notifycationInfoSelect = loveUserInfos.get(i - 1);
                showSelectPicWindow(notifycationInfoSelect.getBasic().getId());
                // Returning true consumes the long press, so no normal item click fires after it.
                return true;
            }
        });
        // Nothing here calls loadData before this point, so the first page is requested through
        // this refresh call.
        contentView.setRefreshing();
    }

    /**
     * Example: on page 1, a pull-up sets page to 2 and requests it; if that request fails,
     * loadDataFail sets page back to 1.
     */
    private void loadMore() {
        page += 1;
        pullToRefresh = true;
        isLoadMore = true;
        loadData(pullToRefresh);
    }

    @Override
    public void onNoLogin() {

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Subtracts the inner list's header count from the click position to get the index into
        // loveUserInfos.
        NotifycationInfo dynamicInfo = loveUserInfos.get(i - contentView.getRefreshableView().getHeaderViewsCount());
        // A dynamic whose image_video is "2" opens the video detail screen, and any other value
        // opens the image detail screen. Both receive the dynamic's d_id in the "did" extra.
        if(dynamicInfo.getBasic().getDynamics().getImage_video().equals("2")){
            Intent intent = new Intent(getActivity(), DynamicDetailVideoActivity.class);
            intent.putExtra("did", dynamicInfo.getBasic().getD_id());
            startActivity(intent);
        }else {
            Intent intent = new Intent(getActivity(), DynamicDetailActivity.class);
            intent.putExtra("did", dynamicInfo.getBasic().getD_id());
            startActivity(intent);
        }
    }
}
