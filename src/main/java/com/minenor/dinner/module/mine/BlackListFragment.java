/*
 * Lists the user's blacklisted accounts page by page, and lets them be unblocked one at a time by
 * swipe or in bulk through checkboxes. Each load first runs a login request through the presenter.
 * onGetLoginUserSuccess stores that response and uses its token to request the current page, whose
 * result arrives in getBlackListSuccess or getBlackListFail. Removals join the chosen users'
 * to_uid values into one request that uses the stored token, and unBlackList holds those same
 * items until removeBlackSuccess takes them out of the adapter.
 */
package com.minenor.dinner.module.mine;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.selmetix.base.di.HasComponent;
import com.selmetix.base.mvp.view.DaggerMvpFragment;
import com.selmetix.base.utils.DisplayUtil;
import com.selmetix.base.utils.NavigateManager;
import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.register.request.LoginRequest;
import com.selmetix.data.register.response.LoginResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.hunt.activity.TaProfileActivity;
import com.minenor.dinner.module.mine.adapter.BlackListAdapter;
import com.minenor.dinner.module.mine.di.component.GetBlackListComponent;
import com.minenor.dinner.module.mine.di.module.BlackModule;
import com.minenor.dinner.module.mine.model.BlackInfo;
import com.minenor.dinner.module.mine.mvp.presenter.GetBlackPresenter;
import com.minenor.dinner.module.mine.mvp.view.BlackListView;
import com.minenor.dinner.module.mine.request.BlackListRequst;
import com.minenor.dinner.module.mine.request.RemoveBlackListRequst;
import com.minenor.dinner.module.mine.response.BlackListResponse;
import com.minenor.dinner.module.mine.response.RemoveBlackListResponse;
import com.minenor.dinner.util.ToastDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BlackListFragment extends DaggerMvpFragment<BlackListView, GetBlackPresenter, GetBlackListComponent>
        implements HasComponent<GetBlackListComponent>, BlackListView, AdapterView.OnItemClickListener {

    @Bind(R.id.lv_blacklist)
    SwipeMenuListView lv_blacklist;

    private BlackListAdapter adapter;

    @Bind(R.id.pull_scrollview)
    PullToRefreshScrollView scrollView;

    @Bind(R.id.commit_btn)
    TextView commitBtn;

    @Bind(R.id.signature_back)
    ImageView back;

    @Bind(R.id.no_view)
    LinearLayout noView;

    /**
     * Tells an empty first page, which shows the empty view, from an empty later page, which only
     * means the list is exhausted; cleared once any page returns items.
     */
    private Boolean isFirstLoad = true;

    /**
     * Cleared and refilled by each removal path; removeBlackSuccess removes whatever it holds when
     * the response arrives.
     */
    private List<BlackInfo> unBlackList;

    /**
     * 1-based page index sent with each list request, with itemNum as page size; after two
     * pull-ups the request carries page "3" and count "8".
     */
    private int pageNum = 1;
    private int itemNum = 8;
    /**
     * Set in onGetLoginUserSuccess; removeBlackList reads its token, so removal expects a login
     * response to have arrived first.
     */
    private LoginResponse loginResponse;

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_black_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unBlackList = new ArrayList<BlackInfo>();
        // The adapter starts empty and each successful page is appended to it.
        adapter = new BlackListAdapter(getActivity(), R.layout.item_black_list, new ArrayList<BlackInfo>());
        lv_blacklist.setAdapter(adapter);
        scrollView.getFootLayout().setHeadColor(getResources().getColor(R.color.black));

        // Swipe menu with a single "unblock" item
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // create "unblock" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        getActivity());
                // set item background
                deleteItem.setBackground(new ColorDrawable(getResources().getColor(R.color.swipe_delete)));
                // set item width
                deleteItem.setWidth(DisplayUtil.dip2px(getActivity(), 80));
                // set item title
                deleteItem.setTitle("解除");
                // set item title fontsize
                deleteItem.setTitleColor(getResources().getColor(R.color.white));
                deleteItem.setTitleSize(14);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };
        lv_blacklist.setMenuCreator(creator);
        lv_blacklist.setOnItemClickListener(this);
        lv_blacklist.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Index 0 is the menu's only item, the unblock button. Returning false lets the
                // swipe list close the menu after the tap.
                switch (index) {
                    case 0:
                        BlackInfo blackUserInfo = adapter.getItem(position);
                        // Drops any earlier selection, so removeBlackSuccess removes only this
                        // row.
                        unBlackList.clear();
                        unBlackList.add(blackUserInfo);
                        removeBlackList(unBlackList);
                        break;
                }
                return false;
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty list has nothing to unblock, so the tap is ignored.
                if(adapter.getCount()==0) return;
                // The first tap only turns on checkbox mode and relabels the button; a tap while
                // the checkboxes are shown collects the checked positions.
                if(adapter.isShowCheck()){
                    HashMap<Integer,Boolean> map = adapter.getIsSelected();
                    unBlackList.clear();
                    Set<Map.Entry<Integer, Boolean>> entrySet = map.entrySet();
                    for (Map.Entry<Integer, Boolean> entry: entrySet) {
                        // Only positions marked true count; rows that were toggled off stay in the
                        // map as false.
                        if(entry.getValue()){
                             unBlackList.add(adapter.getItem(entry.getKey()));
                        }
                    }
                    // With nothing checked, checkbox mode stays on so the user can still pick
                    // rows.
                    if(unBlackList.size()==0){
                        ToastUtil.showToast(getActivity(),"请选择要解除黑名单的用户");
                    }else {
                        // Checkbox mode and the selection map are reset before the request; the
                        // chosen items survive in unBlackList.
                        adapter.offShowCheck();
                        adapter.clearSelected();
                        removeBlackList(unBlackList);
                    }
                }else {
                    adapter.toggleShowCheck();
                    if(adapter.isShowCheck()){
                        commitBtn.setText("完成");
                    }else {
                        commitBtn.setText("解除");
                    }
                }
            }
        });

        // Only the pull at the bottom loads more, which is why onPullDownToRefresh is left empty.
        scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Moves to the next page before reloading; getBlackListFail steps back if that
                // load fails.
                pageNum++;
                getLoginUser();
            }
        });

        getLoginUser(); // 获取userinfo , 再进行下一步请求
    }

    private void getLoginUser() {
        LoginRequest request = new LoginRequest();
        presenter.execute(request);
    }

    @Override
    protected GetBlackListComponent createComponent() {
        return App.get()
                .appComponent()
                .plus(new BlackModule());
    }

    @Override
    public GetBlackPresenter createPresenter() {
        return getComponent().presenter();
    }

    @Override
    public void getBlackListSuccess(BlackListResponse blackListResponse) {
        if (blackListResponse.getBlackInfos().size() > 0) {
            adapter.addAll(blackListResponse.getBlackInfos());
            isFirstLoad = false;
        } else {
            if (isFirstLoad) {
                noView.setVisibility(View.VISIBLE);
                commitBtn.setVisibility(View.GONE);
            } else {
                ToastDialog.showToast(getContext(), "没有更多数据咯");
            }
        }
        // Ends the footer's loading state in every branch so that another pull can start.
        scrollView.onRefreshComplete();
    }

    @Override
    public void getBlackListFail(String err) {
        // Undoes the increment from the failed pull-up. For example, if page 3 fails, pageNum
        // returns to 2 and the next pull asks for 3 again. Page 1 is never decremented.
        if (pageNum > 1) {
            pageNum--;
        }
        ToastDialog.showToast(getActivity(), err);
        scrollView.onRefreshComplete();
    }

    @Override
    public void removeBlackSuccess(RemoveBlackListResponse removeBlackListResponse) {
        for (int i = 0; i < unBlackList.size(); i++) {
            // Removes the BlackInfo objects that were taken from this adapter when the removal
            // began.
            adapter.remove(unBlackList.get(i));
        }

        // When the last row is gone the unblock button is hidden, as on an empty first load.
        if (adapter.getData() != null && adapter.getData().size() == 0) {
            commitBtn.setVisibility(View.GONE);
        }

        ToastUtil.showToast(getActivity(), "解除黑名单成功");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void removeBlackFail(String err) {
        ToastDialog.showToast(getActivity(), err);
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
        // The list request goes out only once the login response supplies a token; every pull-up
        // goes through this path too.
        presenter.execute(buildCollectRequest(response.getUserInfo().getBasic().getToken()));
    }

    @Override
    public void onNoLogin() {

    }

    /**
     * Page and count are sent as decimal strings.
     */
    private BlackListRequst buildCollectRequest(String token) {
        BlackListRequst request = new BlackListRequst();
        request.setToken(token);
        request.setCount("" + itemNum);
        request.setPage("" + pageNum);
        return request;
    }

    /**
     * The list must be non-empty, because the final deleteCharAt needs at least one appended
     * comma; both callers check this.
     */
    private void removeBlackList(List<BlackInfo> blackUserInfos) {
        //to_uid 格式：  3,8,9
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < blackUserInfos.size(); i++) {
            builder.append(blackUserInfos.get(i).getBlackChildInfo().getTo_uid()).append(",");
        }
        // Drops the trailing comma: users 3, 8 and 9 build "3,8,9," and end as "3,8,9".
        builder.deleteCharAt(builder.length() - 1);
        presenter.execute(buildRemoveRequest(loginResponse.getUserInfo().getBasic().getToken(), builder.toString()));
    }

    private RemoveBlackListRequst buildRemoveRequest(String token, String uid) {
        RemoveBlackListRequst request = new RemoveBlackListRequst();
        request.setToken(token);
        request.setTo_uid(uid);
        return request;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Outside checkbox mode a tap opens that user's profile by to_uid; inside it, the tap
        // flips the row's checked flag and redraws the list.
        if (!adapter.isShowCheck()) {
            NavigateManager.overlay(getActivity(), TaProfileActivity.class, adapter.getItem(position).getBlackChildInfo().getTo_uid());
        } else {
            if (adapter.getIsSelected().get(position)) {
                adapter.getIsSelected().put(position, false);
            } else {
                adapter.getIsSelected().put(position, true);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
