/*
 * Shows the user's favorites as a paged list with pull-up loading, opening a profile on tap and
 * offering removal on long press. A fetch goes through login first unless a login reply is cached:
 * onGetLoginUserSuccess stores it and requests the page given by pageNum, then getColectSuccess or
 * getColectFail update the list and stop the pull spinner. onResume restarts from page 1 with an
 * empty adapter. Removal stores the long-pressed index, sends the favorite command, and
 * onFavoriteReturn removes that row.
 */
package com.minenor.dinner.module.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmetix.base.di.HasComponent;
import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.mvp.view.DaggerMvpFragment;
import com.selmetix.base.utils.NavigateManager;
import com.selmetix.data.base.bean.UserInfo;
import com.selmetix.data.hunt.response.FavoriteResponse;
import com.selmetix.data.register.request.LoginRequest;
import com.selmetix.data.register.response.LoginResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.base.command.Command;
import com.minenor.dinner.module.hunt.activity.TaProfileActivity;
import com.minenor.dinner.module.mine.adapter.CollectAdapter;
import com.minenor.dinner.module.mine.di.component.CollectComponent;
import com.minenor.dinner.module.mine.di.module.CollectModule;
import com.minenor.dinner.module.mine.mvp.presenter.CollectPresenter;
import com.minenor.dinner.module.mine.mvp.view.ColectView;
import com.minenor.dinner.module.mine.request.CollectRequst;
import com.minenor.dinner.module.mine.response.CollectResponse;
import com.minenor.dinner.module.mine.response.SetSwitchResponse;
import com.minenor.dinner.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.minenor.dinner.util.ToastDialog;

import java.util.ArrayList;

public class ColectFragment extends DaggerMvpFragment<ColectView, CollectPresenter, CollectComponent>
		implements HasComponent<CollectComponent>, ColectView, AdapterView.OnItemClickListener
		,AdapterView.OnItemLongClickListener {

	@Bind(R.id.no_view)
	LinearLayout noView;
	/**
	 * The plain ListView inside the pull-to-refresh wrapper; the adapter and click listeners
	 * attach here.
	 */
	private ListView listView;
	@Bind(R.id.collect_listView)
	PullToRefreshListView pullToRefreshListView;

	private CollectAdapter collectAdapter;

	/**
	 * Page to request next, starting at 1; itemNum is the page size of 10 rows.
	 */
	private int pageNum = 1;
	private int itemNum = 10;
	@Bind(R.id.signature_back)
	ImageView back;//返回按钮
	private LoginResponse response;
	/**
	 * True until a non-empty page arrives; decides between showing the empty view and a
	 * no-more-data toast.
	 */
	private Boolean isFirstLoad=true;

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				getActivity().finish();
			}
		});
		collectAdapter = new CollectAdapter(getActivity(),R.layout.item_collect,new ArrayList<UserInfo>());
		listView = pullToRefreshListView.getRefreshableView();
		listView.setAdapter(collectAdapter);
		listView.setOnItemClickListener(this);
		listView.setOnItemLongClickListener(this);
		pullToRefreshListView.getFootLayout().setHeadColor(getResources().getColor(R.color.black));
		// Only pulling from the end is enabled, so onPullDownToRefresh is left empty.
		pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Advances the page before fetching; getColectFail steps it back if the request
				// fails.
				pageNum ++;

				// Goes through login again, and the login reply builds the request with the new
				// pageNum.
				getLoginUser();

			}
		});
		listView.setDivider(null);
	}
	private void getLoginUser() {
		presenter.execute(new LoginRequest());
	}
	@Override
	protected void inject() {
		getComponent().inject(this);
	}

	@Override
	protected CollectComponent createComponent() {
		return App.get().appComponent().plus(new CollectModule());
	}

	@Override
	protected int getLayoutRes() {
		return R.layout.activity_collect;
	}


	@Override
	public CollectPresenter createPresenter() {
		return getComponent().presenter();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Resets paging and clears rows so that returning to the screen reloads from page 1
		// instead of appending duplicates.
		pageNum = 1;
		collectAdapter.clear();
		//获取收藏

		if (response != null) {
			presenter.execute(buildCollectRequest(response.getUserInfo().getBasic().getToken()));
		} else {
			getLoginUser();
		}

	}

	@Override
	public void getColectSuccess(CollectResponse collectResponse) {
		// An empty page means an empty list only before any rows have loaded; after that it means
		// paging has reached the end.
		if (collectResponse.getColectInfo().getUserInfos().size() > 0) {
			collectAdapter.addInfo(collectResponse.getColectInfo().getUserInfos());
			isFirstLoad=false;
			noView.setVisibility(View.GONE);
		}else if(isFirstLoad){
			noView.setVisibility(View.VISIBLE);
		} else {
			ToastDialog.showToast(getContext(), "没有更多数据咯");
		}
		// Always called, whatever the outcome, so the pull spinner stops.
		pullToRefreshListView.onRefreshComplete();
	}

	@Override
	public void getColectFail(String err) {
		ToastDialog.showToast(getActivity(),err);
		// Steps the page back so the next pull retries the same page, never going below 1. For
		// example, a failed page 3 leaves pageNum at 2, and the next pull asks for 3 again.
		if (pageNum > 1) {
			pageNum --;
		}

		pullToRefreshListView.onRefreshComplete();
	}

	@Override
	public void setSwitchSuccess(SetSwitchResponse collectResponse) {
	}

	@Override
	public void setSwitchFail(String err) {

	}


	@Override
	public void showOpLoadingIndicator() {

	}

	@Override
	public void hideOpLoadingIndicator() {

	}

	@Override
	public void showError(String msg) {
		ToastDialog.showToast(getContext(), msg);
	}

	@Override
	public void onGetLoginUserSuccess(LoginResponse response) {
			this.response = response;
			presenter.execute(buildCollectRequest(response.getUserInfo().getBasic().getToken()));
	}

	/**
	 * Count and page are sent as decimal strings, for example count "10" and page "2".
	 */
	private CollectRequst buildCollectRequest(String token) {
		CollectRequst collectRequst = new CollectRequst();
		collectRequst.setToken(token);
		collectRequst.setCount("" + itemNum);
		collectRequst.setPage("" + pageNum);
		return collectRequst;
	}

	@Override
	public void onNoLogin() {

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The adapter index is position minus one, so list position 0 is treated as a row outside
		// the adapter data.
		NavigateManager.overlay(getActivity(), TaProfileActivity.class, collectAdapter.getData().get(position - 1).getBasic().getUid());
	}

	private boolean showLongClickMenu(final UserInfo info) {
		CustomAlertDialog alertDialog = new CustomAlertDialog(getActivity());
		alertDialog.setTitle(info.getBasic().getNickname());
		alertDialog.addItem("删除该收藏", new CustomAlertDialog.onSeparateItemClickListener() {
			@Override
			public void onClick() {
				// Uses the cached login token; rows only exist after a login reply has been
				// stored.
				Command.doFavorite((ExecutePresenter) presenter, response.getUserInfo().getBasic().getToken(), info.getBasic().getUid());
			}
		});
		alertDialog.show();

		// Returning true consumes the long press so that a normal click does not also fire.
		return true;
	}
	private int index;
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		// Saved for onFavoriteReturn, so it must still point at the pressed row when that reply
		// arrives.
		index=position-1;
		UserInfo info = collectAdapter.getData().get(position - 1);
		return showLongClickMenu(info);
	}
	@Override
	public void onFavoriteReturn(FavoriteResponse response) {
		ToastDialog.showToast(getContext(),response.getErrMsg());
		// Any result code other than 1 removes the saved row, and the empty view reappears when
		// the last row is removed.
		if(response.getResult().getCodeFavorite()!=1){
			collectAdapter.remove(index);
			if(collectAdapter.getCount()==0){
				noView.setVisibility(View.VISIBLE);
			}
		}
	}
}
