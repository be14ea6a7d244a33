/*
 * Connects the two views a WomanListFragment needs. bind finds each required view by id in the
 * given source, casts it and stores it in the fragment's prv and mLayoutManager fields. unbind
 * clears both fields, so the fragment no longer holds those views.
 */
package com.minenor.dinner.module.hunt.mvp.view.impl;

import android.view.View;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.minenor.dinner.R;

import ezy.ui.layout.LoadingLayout;

public class WomanListFragment$$ViewBinder<T extends com.minenor.dinner.module.hunt.mvp.view.impl.WomanListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.prv, "field 'prv'");
    target.prv = (PullToRefreshRecyclerView) finder.castView(view, R.id.prv, "field 'prv'");
    // The field name mLayoutManager is used only in the message shown if the loading_layout view
    // is missing.
    view = finder.findRequiredView(source, R.id.loading_layout, "field 'mLayoutManager'");
    target.mLayoutManager = (LoadingLayout) finder.castView(view, R.id.loading_layout, "field 'mLayoutManager'");
  }

  @Override public void unbind(T target) {
    target.prv = null;
    target.mLayoutManager = null;
  }
}
