/*
 * Drives a hunt home screen. It loads the logged-in user first, then the hunt data, fills a banner
 * carousel, and hosts three child list fragments behind two tab bars kept in sync. onViewCreated
 * configures the loading layout, tabs and pull-to-refresh, then asks the presenter for the login.
 * onGetLoginUserSuccess keeps the first response and requests page one. The presenter answers
 * through showPage, which fills the banners, shows content, re-shows the current tab and schedules
 * a one-time guide over the publish button. Pull gestures go to whichever child list
 * switchFragment made current, and the guide's shown flag is stored per uid in preferences.
 */
package com.minenor.dinner.module.hunt.mvp.view.impl;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.blog.www.guideview.Guide;
import com.blog.www.guideview.GuideBuilder;
import com.handmark.pulltorefresh.library.ObservableNestedScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshObeservableNestedScrollView;
import com.selmetix.base.di.HasComponent;
import com.selmetix.base.mvp.view.DaggerMvpFragment;
import com.selmetix.base.utils.LogUtil;
import com.selmetix.base.utils.NavigateManager;
import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.base.bean.UserInfo;
import com.selmetix.data.hunt.bean.BannerBean;
import com.selmetix.data.hunt.request.WomanHuntRequest;
import com.selmetix.data.hunt.response.WomanHuntResponse;
import com.selmetix.data.register.request.LoginRequest;
import com.selmetix.data.register.response.LoginResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.base.activity.H5Activity;
import com.minenor.dinner.base.bean.H5Param;
import com.minenor.dinner.module.hunt.activity.PublishDateActivity;
import com.minenor.dinner.module.hunt.activity.SearchActivity;
import com.minenor.dinner.module.hunt.activity.TaProfileActivity;
import com.minenor.dinner.module.hunt.adapter.WomanHuntAdapter;
import com.minenor.dinner.module.hunt.bean.SearchCondition;
import com.minenor.dinner.module.hunt.di.component.ManHuntComponent;
import com.minenor.dinner.module.hunt.di.module.ManHuntModule;
import com.minenor.dinner.module.hunt.event.ManGuideCloseEvent;
import com.minenor.dinner.module.hunt.guide.ManGuideComponent;
import com.minenor.dinner.module.hunt.mvp.presenter.ManHuntPresenter;
import com.minenor.dinner.module.hunt.mvp.view.ManHuntView;
import com.minenor.dinner.util.PrefUtils;
import com.minenor.dinner.widget.CarouselViewPager;

import ezy.ui.layout.LoadingLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:猎约的男人端（备份）
 */

public class ManHuntFragmentBackup extends DaggerMvpFragment<ManHuntView, ManHuntPresenter, ManHuntComponent> implements ManHuntView,
        HasComponent<ManHuntComponent>, CarouselViewPager.OnCarouselItemClickListener {

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected ManHuntComponent createComponent() {
        // Builds a new subcomponent of the app component with the hunt module. createPresenter
        // takes the presenter from the component returned by getComponent.
        return App.get().appComponent().plus(new ManHuntModule());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dinner_fragment_man_hunt_backup;
    }

    @Override
    public ManHuntPresenter createPresenter() {
        return getComponent().presenter();
    }

    @Override
    public void showPageLoadingIndicator() {
        mLayoutManager.showLoading();
    }

    @Override
    public void hidePageLoadingIndicator() {
    }

    /**
     * The isShow flag is not read. Each call switches the layout to its empty view, and
     * showErrorView likewise to its error view.
     */
    @Override
    public void showEmptyView(boolean isShow) {
        mLayoutManager.showEmpty();

    }

    @Override
    public void showErrorView(boolean isShow) {
        mLayoutManager.showError();
    }

    /**
     * Wraps the page content and switches between the loading, empty, error and content views. The
     * empty and loading views are replaced in onViewCreated.
     */
    @Bind(R.id.loading_layout_out)
    LoadingLayout mLayoutManager;

    /**
     * Both ids open an activity through NavigateManager.overlay. Any other id falls through to the
     * default case and does nothing.
     */
    @OnClick({R.id.tv_publish_date, R.id.iv_search})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_publish_date:
                NavigateManager.overlay(getActivity(), PublishDateActivity.class);
                break;
            case R.id.iv_search:
                NavigateManager.overlay(getActivity(), SearchActivity.class);
                break;
            default:
                break;
        }

    }

    WomanHuntAdapter mHotAdapter;
    WomanHuntAdapter mNearAdapter;
    WomanHuntAdapter mActiveAdapter;
    private WomanHuntAdapter[] adapters;
    @Bind(R.id.tv_publish_date)
    View tv_publish_date;
    /**
     * Null until the first onGetLoginUserSuccess, and never replaced after that. getGuideKey and
     * buildWomanHuntRequest read through it, so they must not run before the login arrives.
     */
    private LoginResponse mLoginResponse;
    @Bind(R.id.layout_banner)
    View layout_banner;
    @Bind(R.id.carousel_view_pager)
    CarouselViewPager carousel_view_pager;
    @Bind(R.id.tab_layout)
    TabLayout tab_layout;
    @Bind(R.id.tab_layout_pin)
    TabLayout tab_layout_pin;
    @Bind(R.id.layout_toolbar)
    View layout_toolbar;
    @Bind(R.id.psv)
    PullToRefreshObeservableNestedScrollView psv;

    /**
     * Keeps the last response so that banner clicks can look up the link for a carousel position.
     */
    private WomanHuntResponse mWomanHuntResponse;

    /**
     * Banner image urls are collected in list order, so carousel position i matches banner i. For
     * example, three banners yield urls at positions 0, 1 and 2, and clicking position 1 opens
     * banner 1's link url, not its image url.
     */
    @Override
    public void showPage(WomanHuntResponse response) {
        this.mWomanHuntResponse = response;
        List<BannerBean> bannerList = response.getWomanHunt().getBanners();
        if (bannerList == null || bannerList.isEmpty()) {
            layout_banner.setVisibility(View.GONE);
        } else {
            layout_banner.setVisibility(View.VISIBLE);
            List<String> bannerUrls = new ArrayList<>();
            for (BannerBean bannerBean : bannerList) {
                String url = bannerBean.getImage().getImg().getUrl();
                bannerUrls.add(url);
            }
            carousel_view_pager.setImageResPaths(bannerUrls);
        }

        mLayoutManager.showContent();
        // Waits until tv_publish_date is about to draw, so its position is laid out before the
        // guide highlights it. The listener removes itself first, so each showPage triggers at
        // most one check.
        tv_publish_date.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                tv_publish_date.getViewTreeObserver().removeOnPreDrawListener(this);
                checkShowGuide();
                return true;
            }
        });
        // Keeps the user on the same list after a reload. select() on a tab that is already
        // selected fires only onTabReselected, which is empty here, so switchFragment is not
        // repeated.
        switchFragment(mCurrentTabIndex);
        tab_layout.getTabAt(mCurrentTabIndex).select();
        tab_layout_pin.getTabAt(mCurrentTabIndex).select();
        psv.onRefreshComplete();
    }

    /**
     * Ends the refresh state 500 ms later, on a Handler tied to the looper of the calling thread.
     */
    public void onRefreshComplete() {
        //延迟结束刷新状态
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                psv.onRefreshComplete();
            }
        }, 500);
    }

    /**
     * The key is built per uid, so each account gets its own flag. For example, uid "42" gives
     * "man_guide_shown_42".
     */
    private String getGuideKey() {
        return "man_guide_shown_" + mLoginResponse.getUserInfo().getBasic().getUid();
    }

    /**
     * The guide is shown only if the stored flag is unset and this fragment holds no guide object.
     * A dismissed guide keeps blocking a re-show until switchToThat clears the reference.
     */
    private void checkShowGuide() {
        boolean isShown = PrefUtils.getBoolean(getGuideKey(), false, getActivity());
        if (!isShown && guide == null) {
            showGuideView();
        }

    }

    private Guide guide;

    private void showGuideView() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(tv_publish_date)
                .setFullingViewId(R.id.loading_layout)//配置高亮背景下的填充色。
                .setAlpha(160)//配置背景透明度。
                .setHighTargetCorner(20)//配置高亮区域的圆角半径。
                .setHighTargetPadding(10)//配置高亮区域的边距。
                .setOverlayTarget(false)//配置高亮区域是否遮盖目标控件。
                .setOutsideTouchable(false);//配置外部是否可以点击
        // onDismiss only posts an event. The flag is written by onManGuideCloseEvent, which
        // receives events only while this fragment is registered, between onStart and onStop.
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                EventBus.getDefault().post(new ManGuideCloseEvent());
            }
        });
        builder.addComponent(new ManGuideComponent());
        guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(true);
        guide.show(getActivity());
    }

    /**
     * The toolbar is made focusable and the banner requests focus before the data loads.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        layout_toolbar.setFocusable(true);
        layout_toolbar.setFocusableInTouchMode(true);
        layout_banner.requestFocus();
        carousel_view_pager.setOnCarouselItemClickListener(this);
        mLayoutManager.setEmpty(R.layout.dinner_loading_layout_empty);
        mLayoutManager.setLoading(R.layout.dinner_loading_layout_loading);
        // Retry reloads page one of the hunt data, which needs mLoginResponse to be set already.
        mLayoutManager.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getHuntData(true);
            }
        });
        // initRecycler also builds the tab bars. getLoginUser comes last because it starts the
        // chain that ends in showPage.
        initRecycler();
        getLoginUser();
    }

    /**
     * Sets up two identical tab bars, one inline and one pinned. Each listener copies the
     * selection to the other bar only when it differs, which stops the echo. Trace: tapping tab 1
     * inline selects pin tab 1, and the pin listener then finds inline tab 1 already selected and
     * stops. Both listeners call switchFragment(1), and the second call only shows the fragment
     * created by the first.
     */
    private void initTabLayout() {
        tab_layout.setTabMode(TabLayout.MODE_FIXED);
        tab_layout.addTab(tab_layout.newTab().setText("推荐"));
        tab_layout.addTab(tab_layout.newTab().setText("附近"));
        tab_layout.addTab(tab_layout.newTab().setText("活跃"));
        tab_layout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (!tab_layout_pin.getTabAt(tab.getPosition()).isSelected()) {
                    tab_layout_pin.getTabAt(tab.getPosition()).select();
                }
                switchFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Posted so the margins are applied after the tabs just added have been placed in the
        // strip. The two 37 values are the left and right margins in dp.
        tab_layout.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(tab_layout, 37, 37);
            }
        });
        tab_layout_pin.setTabMode(TabLayout.MODE_FIXED);
        tab_layout_pin.addTab(tab_layout_pin.newTab().setText("推荐"));
        tab_layout_pin.addTab(tab_layout_pin.newTab().setText("附近"));
        tab_layout_pin.addTab(tab_layout_pin.newTab().setText("活跃"));
        tab_layout_pin.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (!tab_layout.getTabAt(tab.getPosition()).isSelected()) {
                    tab_layout.getTabAt(tab.getPosition()).select();
                }
                switchFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {


            }
        });
        tab_layout_pin.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(tab_layout_pin, 37, 37);
            }
        });
        // The pinned bar stays hidden until the scroll listener below shows it.
        tab_layout_pin.setVisibility(View.GONE);
    }

    @SuppressWarnings("deprecation")
    private void initRecycler() {
        initTabLayout();
        psv.getLoadingLayoutProxy().setPullLabel(getString(R.string.pull_from_start_text));
        psv.getLoadingLayoutProxy().setRefreshingLabel(getString(R.string.refreshing_text));
        psv.getLoadingLayoutProxy().setReleaseLabel(getString(R.string.release_from_start_text));

        // BOTH enables two gestures. Pulling down asks the current list for page one, and pulling
        // up asks it for the next page. Both use mCurrentWomanListFragment, which is set only by
        // switchFragment.
        psv.setMode(PullToRefreshBase.Mode.BOTH);
        psv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ObservableNestedScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ObservableNestedScrollView> refreshView) {
                mCurrentWomanListFragment.getWomanList(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ObservableNestedScrollView> refreshView) {
                mCurrentWomanListFragment.getWomanList(false);
            }
        });
        psv.getRefreshableView().setScrollViewListener(new ObservableNestedScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableNestedScrollView scrollView, int x, int y, int oldx, int oldy) {
                LogUtil.e("onScrollChanged", "y:" + y);
                // The pin appears once the scroll offset passes the inline bar's top. For example,
                // with the top at 300, y = 301 shows the pin and y = 300 hides it. Visibility is
                // compared first so it is not set again on every scroll event.
                if (y >= tab_layout.getTop() + 1) {
                    if (tab_layout_pin.getVisibility() != View.VISIBLE) {
                        tab_layout_pin.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (tab_layout_pin.getVisibility() != View.GONE) {
                        tab_layout_pin.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 通过反射可以修改tab属性
     *
     * @param leftDip  （dp）
     * @param rightDip （dp）
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // Reads the tab strip field by reflection. Each tab view then gets zero padding, equal
        // weight in width, and left and right margins converted from dp to pixels with the system
        // display metrics. The int cast truncates, so 37 dp at density 1.5 gives 55 px (55.5
        // truncated).
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            // The tab strip field of the design library 28 TabLayout (mTabStrip before 28).
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    private int mCurrentTabIndex = 0;
    private WomanListFragment womanListFragmentHot;
    private WomanListFragment womanListFragmentNear;
    private WomanListFragment womanListFragmentActive;
    private WomanListFragment mCurrentWomanListFragment;

    /**
     * Tabs 0, 1 and 2 map to SearchCondition "1", "2" and "3". A tab's fragment is created and
     * added to fl_fragment_container on first visit only; every case hides the existing lists and
     * shows the chosen one. Any other index commits an empty transaction and leaves
     * mCurrentWomanListFragment as it was, though mCurrentTabIndex still changes.
     */
    private void switchFragment(int tabIndex) {
        mCurrentTabIndex = tabIndex;
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        switch (tabIndex) {
            case 0:
                hideTabs(transaction);
                if (womanListFragmentHot == null) {
                    SearchCondition searchCondition = new SearchCondition("1");
                    womanListFragmentHot = WomanListFragment.getInstance(searchCondition);
                    transaction.add(R.id.fl_fragment_container, womanListFragmentHot);
                }
                transaction.show(womanListFragmentHot);
                mCurrentWomanListFragment = womanListFragmentHot;
                break;
            case 1:
                hideTabs(transaction);
                if (womanListFragmentNear == null) {
                    SearchCondition searchCondition = new SearchCondition("2");
                    womanListFragmentNear = WomanListFragment.getInstance(searchCondition);
                    transaction.add(R.id.fl_fragment_container, womanListFragmentNear);
                }
                transaction.show(womanListFragmentNear);
                mCurrentWomanListFragment = womanListFragmentNear;
                break;
            case 2:
                hideTabs(transaction);
                if (womanListFragmentActive == null) {
                    SearchCondition searchCondition = new SearchCondition("3");
                    womanListFragmentActive = WomanListFragment.getInstance(searchCondition);
                    transaction.add(R.id.fl_fragment_container, womanListFragmentActive);
                }
                transaction.show(womanListFragmentActive);
                mCurrentWomanListFragment = womanListFragmentActive;
                break;
        }

        // Commits even after the host's state has been saved, without throwing. Such a change may
        // be lost if the state is later restored.
        transaction.commitAllowingStateLoss();
    }


    /**
     * Null checks are needed because each list fragment is created only when its tab is first
     * shown.
     */
    private void hideTabs(FragmentTransaction transaction) {
        if (womanListFragmentHot != null) {
            transaction.hide(womanListFragmentHot);
        }
        if (womanListFragmentNear != null) {
            transaction.hide(womanListFragmentNear);
        }
        if (womanListFragmentActive != null) {
            transaction.hide(womanListFragmentActive);
        }

    }

    /**
     * The response arrives in onGetLoginUserSuccess.
     */
    private void getLoginUser() {
        presenter.execute(new LoginRequest());
    }

    @Override
    public void onGetLoginUserSuccess(LoginResponse response) {
        // Later login responses are ignored, so the hunt data is requested only once through this
        // path. The uid is also stored in preferences under "uid".
        if (mLoginResponse == null) {
            mLoginResponse = response;
            //把uid存下
            PrefUtils.putString("uid", mLoginResponse.getUserInfo().getBasic().getUid(), getActivity());
            getHuntData(true);
        }
    }

    private void getHuntData(boolean firstPage) {
        presenter.execute(buildWomanHuntRequest(firstPage));
    }

    /**
     * The token comes from the login response. firstPage is passed on unchanged, and true means
     * page one.
     */
    private WomanHuntRequest buildWomanHuntRequest(boolean firstPage) {
        WomanHuntRequest request = new WomanHuntRequest();
        request.setToken(mLoginResponse.getUserInfo().getBasic().getToken());
        request.setFirstPage(firstPage);
        return request;
    }

    @Override
    public void onNoLogin() {

    }

    @Override
    public void showOpLoadingIndicator() {
    }

    @Override
    public void hideOpLoadingIndicator() {
    }

    /**
     * Besides the toast, it stops the pull-to-refresh spinner so a failed refresh does not stay
     * spinning.
     */
    @Override
    public void showError(String msg) {
        ToastUtil.showToast(getActivity(), msg);
        hideOpLoadingIndicator();
        psv.onRefreshComplete();
    }

    /**
     * Delivered on the main thread. The guide reference is kept, so checkShowGuide will not build
     * another guide in this fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onManGuideCloseEvent(ManGuideCloseEvent event) {
        if (guide != null) {
            guide.dismiss();
            PrefUtils.putBoolean(getGuideKey(), true, getActivity());
        }
    }


    private void toTaProfile(UserInfo item) {
        NavigateManager.overlay(getActivity(), TaProfileActivity.class, item.getBasic().getUid());
    }

    /**
     * Registration here is paired with unregistering in onStop, and the carousel rotates only
     * between these two calls.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        carousel_view_pager.startCarousel();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        carousel_view_pager.cancel();
    }

    /**
     * The position indexes the banners of the last response, matching the order in which showPage
     * handed their urls to the carousel.
     */
    @Override
    public void onCarouseItemClick(int position) {
        List<BannerBean> bannerList = mWomanHuntResponse.getWomanHunt().getBanners();
        String url = bannerList.get(position).getUrl();
        H5Param param = new H5Param();
        param.setTargetUrl(url);
        NavigateManager.overlay(getActivity(), H5Activity.class, param);
    }

    /**
     * Re-checks the guide when this screen comes to the front, but only once the login has
     * arrived, because the key needs the uid.
     */
    public void switchToThis() {
        if (mLoginResponse != null) {
            checkShowGuide();
        }
    }

    /**
     * Dismisses the guide and drops the reference, so checkShowGuide can build a new one later if
     * the stored flag is still unset.
     */
    public void switchToThat() {
        if (mLoginResponse != null && guide != null) {
            guide.dismiss();
            guide = null;
        }
    }
}
