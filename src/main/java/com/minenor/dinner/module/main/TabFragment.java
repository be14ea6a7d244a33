/*
 * Base class for tab fragments that defer view lookup and data loading until the tab is both
 * created and visible. onCreateView inflates the layout once and sets isPrepared.
 * setUserVisibleHint records visibility and calls onVisible or onInvisible. onVisible runs
 * lazyInjectView only once and lazyLoad whenever isLazyLoaded is false, so repeated loads stop
 * only after a subclass calls setLazyLoaded(true). setTakeToOnVisible lets onCreateView call
 * onVisible itself, for a tab whose hint arrived before its view.
 */
package com.minenor.dinner.module.main;

import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.mosby.mvp.MvpFragment;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * 主界面的viewPager对应的fragment可以使用懒加载的抽象类，其它界面的fragment不要用
 */
public abstract class TabFragment<V extends MvpView, P extends MvpPresenter<V>> extends MvpFragment<V, P> {
    /**
     * 视图容器
     */
    public View mRootView = null;
    /**
     * 是否对用户可见
     */
    public boolean isVisible = false;
    /**
     * 是否已经懒加载
     */
    public boolean isLazyLoaded = false;
    /**
     * 是否初始化视图，避免重复初始化视图
     */
    public boolean isInjectView = false;
    /**
     * 标志位，View已经初始化完成。
     */
    public boolean isPrepared = false;
    /**
     * 标志位，Fragment第一次是否是立即可见的
     */
    public boolean isTakeToOnVisible = false;

    /**
     * Fragment第一次立即可见时,懒加载数据
     *
     * @param takeToOnVisible true：Fragment第一次立即可见时,懒加载数据
     */
    public void setTakeToOnVisible(boolean takeToOnVisible) {
        isTakeToOnVisible = takeToOnVisible;
    }

    /**
     * fragment对应的layout
     */
    @LayoutRes
    public abstract int getLayoutResId();

    /**
     * 注入视图
     */
    public abstract void lazyInjectView();

    /**
     * 加载数据
     */
    public abstract void lazyLoad();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is inflated once per instance and the same view is returned on later
        // calls.
        if (mRootView == null) {
            mRootView = inflater.inflate(getLayoutResId(), container, false);
            // 标志位，View初始化完成
            isPrepared = true;
        }
        // This call does work only if setUserVisibleHint(true) already set isVisible; otherwise
        // onVisible finds isVisible false and returns.
        if (isTakeToOnVisible) {
            onVisible(); // 第一次fragment可见时，懒加载数据
        }
        return mRootView;
    }

    /**
     * 标题文字颜色，默认返回0
     */
    @ColorRes
    public int setTitleTextColor() {
        return 0;
    }

    /**
     * 设置是否已经懒加载
     */
    public void setLazyLoaded(boolean lazyLoaded) {
        this.isLazyLoaded = lazyLoaded;
    }

    /**
     * 判断 当前fragment是否已经懒加载
     */
    public boolean isLazyLoaded() {
        return isLazyLoaded;
    }

    /**
     * 判断 fragment可见状态
     * <p/>
     * 这里只做了数据分发
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getUserVisibleHint returns the value just passed to super, so this follows
        // isVisibleToUser.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    /**
     * 可见
     */
    public void onVisible() {
        // A hint that arrives before the view exists does nothing here; the view and visible state
        // must both be set.
        if (isPrepared && isVisible) {
            if (!isInjectView) {
                //只执行一次
                isInjectView = true;
                lazyInjectView();
            }
            if (!isLazyLoaded) {
                lazyLoad();
            }
        }
    }

    public void onInvisible() {
    }

}
