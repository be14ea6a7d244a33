/*
 * Binds WomanHuntFragment's annotated view fields and click handler to an inflated layout, and
 * clears them again. bind looks up each view by id and casts it to the field's type where needed.
 * It also sets debounced click listeners on the start-order button and the search icon, and both
 * send clicks to onViewClick. unbind nulls the four fields, so the fragment may only touch them
 * between bind and unbind.
 */
package com.minenor.dinner.module.hunt.mvp.view.impl;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.minenor.dinner.R;

import ezy.ui.layout.LoadingLayout;

public class WomanHuntFragment$$ViewBinder<T extends WomanHuntFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with this description when the id is missing from the layout, so
        // each of these views must exist.
        view = finder.findRequiredView(source, R.id.prv, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.prv, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.layout_toolbar, "field 'layout_toolbar'");
        target.layout_toolbar = view;
        view = finder.findRequiredView(source, R.id.loading_layout, "field 'mLayoutManager'");
        target.mLayoutManager = finder.castView(view, R.id.loading_layout, "field 'mLayoutManager'");
        view = finder.findRequiredView(source, R.id.tv_start_order, "field 'tv_start_order' and method 'onViewClick'");
        target.tv_start_order = finder.castView(view, R.id.tv_start_order, "field 'tv_start_order'");
        // The debouncing listener drops further clicks until the main thread has handled the
        // current one, so a quick double tap reaches onViewClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClick(p0);
            }
        });
        // The search icon gets only a click listener; it has no field to assign here or to clear
        // in unbind.
        view = finder.findRequiredView(source, R.id.iv_search, "method 'onViewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Dropping the references means the fragment keeps no views once it has been unbound.
        target.mRecyclerView = null;
        target.layout_toolbar = null;
        target.mLayoutManager = null;
        target.tv_start_order = null;
    }
}
