/*
 * Connects the fragment's layout views to its fields and click handler, and clears those fields
 * again. bind looks up each id in the source view, casts it to the field's type where the field is
 * not a plain View, and stores it on the target. The publish-date and search views get a
 * DebouncingOnClickListener that forwards to onViewClick. unbind nulls each field that bind
 * assigned.
 */
package com.minenor.dinner.module.hunt.mvp.view.impl;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshObeservableNestedScrollView;
import com.minenor.dinner.R;
import com.minenor.dinner.widget.CarouselViewPager;

import ezy.ui.layout.LoadingLayout;

public class ManHuntFragmentBackup$$ViewBinder<T extends com.minenor.dinner.module.hunt.mvp.view.impl.ManHuntFragmentBackup> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string goes into ButterKnife's error message if the id is missing from the
    // layout or the cast fails.
    view = finder.findRequiredView(source, R.id.loading_layout_out, "field 'mLayoutManager'");
    target.mLayoutManager = finder.castView(view, R.id.loading_layout_out, "field 'mLayoutManager'");
    view = finder.findRequiredView(source, R.id.tv_publish_date, "field 'tv_publish_date' and method 'onViewClick'");
    // The field is typed as a plain View, so no cast is needed. The same view also gets the click
    // listener below.
    target.tv_publish_date = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_banner, "field 'layout_banner'");
    target.layout_banner = view;
    view = finder.findRequiredView(source, R.id.carousel_view_pager, "field 'carousel_view_pager'");
    target.carousel_view_pager = finder.castView(view, R.id.carousel_view_pager, "field 'carousel_view_pager'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tab_layout'");
    target.tab_layout = finder.castView(view, R.id.tab_layout, "field 'tab_layout'");
    view = finder.findRequiredView(source, R.id.tab_layout_pin, "field 'tab_layout_pin'");
    target.tab_layout_pin = finder.castView(view, R.id.tab_layout_pin, "field 'tab_layout_pin'");
    view = finder.findRequiredView(source, R.id.layout_toolbar, "field 'layout_toolbar'");
    target.layout_toolbar = view;
    view = finder.findRequiredView(source, R.id.psv, "field 'psv'");
    target.psv = finder.castView(view, R.id.psv, "field 'psv'");
    // The search icon is bound only for clicks. No field keeps it, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.iv_search, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared. The click listeners set in bind stay attached to
    // their views.
    target.mLayoutManager = null;
    target.tv_publish_date = null;
    target.layout_banner = null;
    target.carousel_view_pager = null;
    target.tab_layout = null;
    target.tab_layout_pin = null;
    target.layout_toolbar = null;
    target.psv = null;
  }
}
