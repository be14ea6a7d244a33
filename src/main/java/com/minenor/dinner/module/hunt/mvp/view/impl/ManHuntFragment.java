/*
 * Shows the man-side hunt screen: a banner carousel above a tab strip and a pager of woman-list
 * pages, all wrapped in a layout that switches between loading, empty, error and content states.
 * After the view is created it sets up the pager and tabs, then asks the presenter for the
 * logged-in user. The first login result stores the uid, requests the first hunt page and may show
 * a prompt dialog. showPage fills the banner, and on the next draw it may show a one-time guide
 * over the publish button, which is remembered per uid in preferences. The guide key and the hunt
 * request both read the stored login response, so both depend on the login result arriving first.
 */
package com.minenor.dinner.module.hunt.mvp.view.impl;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.blog.www.guideview.Guide;
import com.blog.www.guideview.GuideBuilder;
import com.selmetix.base.di.HasComponent;
import com.selmetix.base.mvp.view.DaggerMvpFragment;
import com.selmetix.base.utils.NavigateManager;
import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.base.bean.UserInfo;
import com.selmetix.data.hunt.bean.BannerBean;
import com.selmetix.data.hunt.request.WomanHuntRequest;
import com.selmetix.data.hunt.response.WomanHuntResponse;
import com.selmetix.data.register.request.LoginRequest;
import com.selmetix.data.register.response.LoginResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.MainActivity;
import com.minenor.dinner.R;
import com.minenor.dinner.base.activity.H5Activity;
import com.minenor.dinner.base.bean.H5Param;
import com.minenor.dinner.module.hunt.activity.PublishDateActivity;
import com.minenor.dinner.module.hunt.activity.SearchActivity;
import com.minenor.dinner.module.hunt.activity.TaProfileActivity;
import com.minenor.dinner.module.hunt.adapter.WomanFragmentPagerAdapter;
import com.minenor.dinner.module.hunt.adapter.WomanHuntAdapter;
import com.minenor.dinner.module.hunt.bean.SearchCondition;
import com.minenor.dinner.module.hunt.di.component.ManHuntComponent;
import com.minenor.dinner.module.hunt.di.module.ManHuntModule;
import com.minenor.dinner.module.hunt.event.ManGuideCloseEvent;
import com.minenor.dinner.module.hunt.guide.ManGuideComponent;
import com.minenor.dinner.module.hunt.mvp.presenter.ManHuntPresenter;
import com.minenor.dinner.module.hunt.mvp.view.ManHuntView;
import com.minenor.dinner.util.AppDialogHelper;
import com.minenor.dinner.util.PrefUtils;
import com.minenor.dinner.util.blur.BestBlur;
import com.minenor.dinner.util.blur.RxBlurEffective;
import com.minenor.dinner.widget.CarouselViewPager;

import ezy.ui.layout.LoadingLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ManHuntFragment extends DaggerMvpFragment<ManHuntView, ManHuntPresenter, ManHuntComponent> implements ManHuntView, HasComponent<ManHuntComponent>, CarouselViewPager.OnCarouselItemClickListener{
    @Bind(R.id.loading_layout_out)
    LoadingLayout mLayoutManager;

    @Bind(R.id.tv_publish_date)
    View tv_publish_date;

    @Bind(R.id.layout_banner)
    View layout_banner;

    @Bind(R.id.carousel_view_pager)
    CarouselViewPager carousel_view_pager;

    @Bind(R.id.tab_layout)
    TabLayout tab_layout;

    private WomanHuntAdapter[] adapters;

    /**
     * Guide overlay currently held, or null. checkShowGuide creates one only while this is null,
     * and switchToThat clears it.
     */
    private Guide guide;

    /**
     * Set by the first onGetLoginUserSuccess only. Its uid keys the guide preference and its token
     * goes into every hunt request.
     */
    private LoginResponse mLoginResponse;

    /**
     * Last page passed to showPage; carousel clicks index into its banner list.
     */
    private WomanHuntResponse mWomanHuntResponse;

    BestBlur mBestBlur;

    private WomanListFragment womanListFragmentHot;
    private WomanListFragment womanListFragmentNear;
    private WomanListFragment womanListFragmentActive;

    private int mCurrentTabIndex = 0;

    WomanFragmentPagerAdapter mPagerAdapter;

    /**
     * List fragment of the selected page, looked up in onPageSelected. It can be null if the
     * adapter has no fragment for that position.
     */
    private WomanListFragment mCurrentWomanListFragment;

    @Bind(R.id.view_pager_out)
    ViewPager view_pager;

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected ManHuntComponent createComponent() {
        // Extends the application component with this screen's module, so this screen's
        // dependencies come from a child of the app-wide graph.
        return App.get().appComponent().plus(new ManHuntModule());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dinner_fragment_man_hunt;
    }

    @Override
    public ManHuntPresenter createPresenter() {
        // The presenter is taken from the same component that injects this fragment.
        return getComponent().presenter();
    }

    @Override
    public void showPageLoadingIndicator() {
        mLayoutManager.showLoading();
    }

    @Override
    public void hidePageLoadingIndicator() {
    }

    @Override
    public void showEmptyView(boolean flag) {
        mLayoutManager.showEmpty();
    }

    @Override
    public void showErrorView(boolean flag) {
        mLayoutManager.showError();
    }

    @OnClick({R.id.tv_publish_date, R.id.iv_search})
    public void onViewClick(View view) {
        // Publish first blurs a cached screen bitmap and navigates only when the blur arrives,
        // while search opens at once.
        switch (view.getId()) {
            case R.id.tv_publish_date:
                MainActivity mainActivity = (MainActivity) getActivity();
                // The cast assumes the host is MainActivity, which supplies the cached bitmap that
                // gets blurred.
                Bitmap bitmap = mainActivity.getCacheBitmap();

                // The blur runs on an io thread and its result is delivered on the main thread,
                // where BlurSubscribe opens the publish screen with it.
                RxBlurEffective.bestBlur(getActivity(), bitmap, 16, 0.0f)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BlurSubscribe(BlurSubscribe.BLUR_PUBLISH));
                break;
            case R.id.iv_search:
                NavigateManager.overlay(getActivity(), SearchActivity.class);
                break;
        }
    }

    @Override
    public void showPage(WomanHuntResponse response) {
        mWomanHuntResponse = response;

        // Stored before use so a later carousel click maps back to this response's banners.
        List<BannerBean> bannerBeens = response.getWomanHunt().getBanners();

        // With no banners the whole banner area is hidden. Otherwise the image urls are added in
        // banner order, so slide i matches banner i.
        if (bannerBeens != null && !bannerBeens.isEmpty()) {
            layout_banner.setVisibility(View.VISIBLE);
            List<String> list = new ArrayList<>();

            for (BannerBean item : bannerBeens) {
                String url = item.getImage().getImg().getUrl();
                list.add(url);
            }

            carousel_view_pager.setImageResPaths(list);
        } else {
            layout_banner.setVisibility(View.GONE);
        }

        mLayoutManager.showContent();

        // The guide must place its highlight on tv_publish_date, so the check waits until the next
        // draw pass, when the view has been laid out.
        tv_publish_date.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing the listener first makes the check run once per showPage call rather
                // than on every frame.
                tv_publish_date.getViewTreeObserver().removeOnPreDrawListener(this);
                checkShowGuide();
                // Returning true lets the pending draw go ahead.
                return true;
            }
        });
    }

    public void onRefreshComplete() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 500);
    }

    private String getGuideKey() {
        // One key per account. For example, uid 42 gives man_guide_shown_42, so each user sees the
        // guide once. This needs mLoginResponse to be set.
        return "man_guide_shown_" + mLoginResponse.getUserInfo().getBasic().getUid();
    }

    private void checkShowGuide() {

        boolean isShown = PrefUtils.getBoolean(getGuideKey(), false, getActivity());

        // Both conditions are needed: the preference stops the guide from coming back after it was
        // closed, and the null check stops repeated draws or tab returns from stacking a second
        // overlay.
        if (!isShown && guide == null) {
            showGuideView();
        }
    }

    private void showGuideView() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(tv_publish_date)
                .setFullingViewId(R.id.loading_layout)
                .setAlpha(160)
                .setHighTargetCorner(20)
                .setHighTargetPadding(10)
                .setOverlayTarget(false)
                .setOutsideTouchable(false);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                // Dismissal is routed through the event bus, so onManGuideCloseEvent is where the
                // guide gets marked as shown. That handler only receives events between onStart
                // and onStop.
                EventBus.getDefault().post(new ManGuideCloseEvent());
            }
        });
        builder.addComponent(new ManGuideComponent());
        guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(true);
        guide.show(getActivity());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBestBlur = new BestBlur(getActivity());

        layout_banner.requestFocus();

        // Slide taps arrive in onCarouseItemClick.
        carousel_view_pager.setOnCarouselItemClickListener(this);

        mLayoutManager.setEmpty(R.layout.dinner_loading_layout_empty);
        mLayoutManager.setLoading(R.layout.dinner_loading_layout_loading);

        // Retry reloads the first hunt page, and building that request reads mLoginResponse.
        mLayoutManager.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getHuntData(true);
            }
        });

        initViewPager();

        initRecycler();

        // Called last; the hunt data load starts from the login result, not from here.
        getLoginUser();
    }

    private void initViewPager() {
        mPagerAdapter = new WomanFragmentPagerAdapter(getChildFragmentManager());
        view_pager.setAdapter(mPagerAdapter);
        // Keeps one page on each side of the visible one alive.
        view_pager.setOffscreenPageLimit(1);
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurrentTabIndex = position;
                // The page fragment is fetched from the adapter rather than created here, which is
                // why it is null-checked before refreshing.
                mCurrentWomanListFragment = (WomanListFragment) mPagerAdapter.findFragment(position);

                //切换至该页，刷新数据
                if (mCurrentWomanListFragment != null) {
                    mCurrentWomanListFragment.refresh();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Builds the tabs from the pager's adapter and links selection both ways, so a tab tap
        // also reaches onPageSelected.
        tab_layout.setupWithViewPager(view_pager);
    }

    private void initTabLayout() {
        tab_layout.setTabMode(TabLayout.MODE_FIXED);
        // Posted so the margins are applied after the tab layout has created its tab views;
        // setIndicator only changes tabs that exist when it runs.
        tab_layout.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(tab_layout, 37, 37);
            }
        });
    }

    private void initRecycler() {
        initTabLayout();
    }

    //设置indicator宽度
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {

        // Reflection reaches the TabLayout's private tab strip so each tab view's margins can be
        // changed, which also narrows the indicator drawn under it.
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

        // Converts dp to pixels with the system display metrics. For example, 37 dp at density 2.0
        // gives 74 px, and the cast drops any fraction.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            // Padding is cleared so that only the margins set below decide how wide each tab is.
            child.setPadding(0, 0, 0, 0);
            // Zero width with weight 1 splits the strip evenly among the tabs once the left and
            // right margins are taken off.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * Replaces the contents of one container with a fresh list fragment for the given tab, each
     * built with its own condition code. A position outside 0 to 2 commits an empty transaction.
     */
    private void switchFragment(int position) {
        mCurrentTabIndex = position;

        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        switch (position) {
            case 0:

                SearchCondition searchCondition1 = new SearchCondition("1");

                womanListFragmentHot = WomanListFragment.getInstance(searchCondition1);
                transaction.replace(R.id.fl_fragment_container, womanListFragmentHot);
                mCurrentWomanListFragment = womanListFragmentHot;
                break;
            case 1:

                SearchCondition searchCondition2 = new SearchCondition("2");

                womanListFragmentNear = WomanListFragment.getInstance(searchCondition2);
                transaction.replace(R.id.fl_fragment_container, womanListFragmentNear);
                mCurrentWomanListFragment = womanListFragmentNear;
                break;
            case 2:

                SearchCondition searchCondition3 = new SearchCondition("3");

                womanListFragmentActive = WomanListFragment.getInstance(searchCondition3);
                transaction.replace(R.id.fl_fragment_container, womanListFragmentActive);
                mCurrentWomanListFragment = womanListFragmentActive;
                break;
        }

        // commitAllowingStateLoss lets the switch go through even after state has been saved, but
        // then the change is not kept in that saved state.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Adds a hide for each of the three list fragments that has been created and skips the null
     * ones.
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

    private void getLoginUser() {
        presenter.execute(new LoginRequest());
    }

    @Override
    public void onGetLoginUserSuccess(LoginResponse response) {
        // Only the first result is used, so the hunt load and the prompt dialog happen once for
        // this fragment instance.
        if (mLoginResponse == null) {
            mLoginResponse = response;

            // Saves the uid under "uid" in preferences.
            PrefUtils.putString("uid", mLoginResponse.getUserInfo().getBasic().getUid(), getActivity());

            // The first page can be requested only now, because the request needs the token from
            // this response.
            getHuntData(true);

            if (getActivity() instanceof MainActivity) {
                MainActivity mainActivity = (MainActivity) getActivity();
                String msg = mLoginResponse.getUserInfo().getBasic().getEnroll_prompt_content();
                // A null or empty prompt shows no dialog. Otherwise confirming opens the message
                // page, and cancelling just closes the dialog.
                if (!TextUtils.isEmpty(msg)) {
                    AppDialogHelper.showTwoBtnDialog(getActivity(), msg, "再等等", "去查看", true, new AppDialogHelper.DialogOperCallback() {
                        @Override
                        public void onDialogCancelClick() {

                        }

                        @Override
                        public void onDialogConfirmClick() {
                            mainActivity.toMsgPage();
                        }
                    });
                }
            }
        }
    }

    private void getHuntData(boolean isFirstPage) {
        presenter.execute(buildWomanHuntRequest(isFirstPage));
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

    @Override
    public void showError(String error) {
        ToastUtil.showToast(getActivity(), error);
        hideOpLoadingIndicator();
    }

    private WomanHuntRequest buildWomanHuntRequest(boolean isFirstPage) {
        WomanHuntRequest request = new WomanHuntRequest();
        // The token comes from the stored login response, so this must not run before
        // onGetLoginUserSuccess.
        request.setToken(mLoginResponse.getUserInfo().getBasic().getToken());

        request.setFirstPage(isFirstPage);
        return request;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts only while the fragment is started, which keeps guide-close events
        // from reaching a stopped fragment.
        EventBus.getDefault().register(this);

        //开始轮播
        carousel_view_pager.startCarousel();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the register in onStart; EventBus refuses a second registration of the same
        // subscriber, so the two calls must stay in these matching callbacks.
        EventBus.getDefault().unregister(this);

        //停止轮播
        carousel_view_pager.cancel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onManGuideCloseEvent(ManGuideCloseEvent event) {
        // The guide is marked as shown only when this fragment actually holds one. An event that
        // arrives with no guide held changes nothing.
        if (guide != null) {
            guide.dismiss();
            PrefUtils.putBoolean(getGuideKey(), true, getActivity());
        }
    }

    private void toTaProfile(UserInfo userInfo) {
        NavigateManager.overlay(getActivity(), TaProfileActivity.class, userInfo.getBasic().getUid());
    }

    @Override
    public void onCarouseItemClick(int position) {
        // Position indexes the banners of the last page shown, in the same order as the image list
        // built in showPage.
        List<BannerBean> bannerBeens = mWomanHuntResponse.getWomanHunt().getBanners();
        String url = bannerBeens.get(position).getUrl();
        if (url.startsWith("mu://event/people")) {
            String uid = url.substring(url.lastIndexOf("/") + 1);
            NavigateManager.overlay(getActivity(), TaProfileActivity.class, uid);
        } else {
            H5Param h5Param = new H5Param();
            h5Param.setTargetUrl(url);
            NavigateManager.overlay(getActivity(), H5Activity.class, h5Param);
        }
    }

    /**
     * Receives the blurred bitmap and opens the screen chosen by which. Completion and errors do
     * nothing, so a failed blur opens no screen.
     */
    private class BlurSubscribe extends Subscriber<Bitmap> {

        public final static int BLUR_FILTER = 0;
        public final static int BLUR_PUBLISH = 1;

        private int which;
        private UserInfo userInfo;

        public BlurSubscribe(int which) {
            this.which = which;
        }

        public BlurSubscribe(UserInfo userInfo, int which) {
            this.which = which;
            this.userInfo = userInfo;
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(Bitmap s) {
            switch (which) {
                case BLUR_FILTER:
                    NavigateManager.overlay(getActivity(), SearchActivity.class);
                    break;
                case BLUR_PUBLISH:
                    // The blurred bitmap is passed to the publish screen.
                    NavigateManager.overlay(getActivity(), PublishDateActivity.class, s);
                    break;
            }
        }
    }

    /**
     * 切换至本fragment
     */
    public void switchToThis() {
        // Checks only after the login result has arrived, because the guide key needs the uid.
        if (mLoginResponse != null) {
            checkShowGuide();
        }
    }

    /**
     * 离开本fragment
     */
    public void switchToThat() {
        // Clearing guide lets checkShowGuide build a new one on return, as long as the preference
        // still says it was not shown.
        if (mLoginResponse != null && guide != null) {
            guide.dismiss();
            guide = null;
        }
    }
}
