/*
 * Binds DateListFragment's list, loading layout and title fields to views in the inflated layout,
 * and routes clicks on the close icon to onViewClick; unbind clears the same fields.
 */
package com.minenor.dinner.module.hunt.mvp.view.impl;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.minenor.dinner.R;

import ezy.ui.layout.LoadingLayout;

public class DateListFragment$$ViewBinder<T extends DateListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails at bind time if the id is absent; the description string names the field
    // in that failure message.
    view = finder.findRequiredView(source, R.id.prv, "field 'prv'");
    target.prv = finder.castView(view, R.id.prv, "field 'prv'");
    view = finder.findRequiredView(source, R.id.loading_layout, "field 'mLayoutManager'");
    target.mLayoutManager = finder.castView(view, R.id.loading_layout, "field 'mLayoutManager'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The close icon is not stored in any field; only its click listener is attached, debounced so
    // rapid repeat taps collapse into one call.
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Only the three fields are nulled; the click listener stays on the view, which is discarded
   * along with it.
   */
  @Override public void unbind(T target) {
    target.prv = null;
    target.mLayoutManager = null;
    target.tvTitle = null;
  }
}
