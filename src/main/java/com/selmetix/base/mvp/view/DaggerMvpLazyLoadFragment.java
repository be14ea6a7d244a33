/*
 * Defers work in pager tabs until a tab is both shown and has a view. onViewCreated and
 * setUserVisibleHint each update the flags and call onVisible. onVisible runs lazyInjectView once
 * per instance, and runs lazyLoad on every visible pass until a subclass calls
 * setLazyLoaded(true).
 */
package com.selmetix.base.mvp.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * A DaggerMvpFragment for a tab of a ViewPager: its layout is inflated once into mRootView, its
 * views are looked up (lazyInjectView) when it first becomes visible, and its data is loaded
 * (lazyLoad) each time it becomes visible until it is marked lazy-loaded.
 */
public abstract class DaggerMvpLazyLoadFragment<V extends MvpView, P extends MvpPresenter<V>, C> extends DaggerMvpFragment<V, P, C> {

    protected View mRootView;
    private boolean isVisible;
    private boolean isPrepared;
    private boolean isInjectView;
    private boolean isLazyLoaded;

    public abstract void lazyInjectView();

    public abstract void lazyLoad();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null) {
            // The first inflated view is kept and returned again when the view is recreated, so
            // the lookups made by lazyInjectView stay valid.
            mRootView = super.onCreateView(inflater, container, savedInstanceState);
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set after super.onViewCreated, so lazy work never runs before injection and binding.
        isPrepared = true;
        isVisible = getUserVisibleHint();
        onVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager may call this before the view exists; onVisible then does nothing, and
        // onViewCreated reads the hint later.
        isVisible = getUserVisibleHint();
        if (isVisible) {
            onVisible();
        }
    }

    public void onVisible() {
        if (isPrepared && isVisible) {
            if (!isInjectView) {
                isInjectView = true;
                lazyInjectView();
            }
            if (!isLazyLoaded) {
                lazyLoad();
            }
        }
    }

    public boolean isLazyLoaded() {
        return isLazyLoaded;
    }

    public void setLazyLoaded(boolean lazyLoaded) {
        isLazyLoaded = lazyLoaded;
    }
}
