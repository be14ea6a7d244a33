/*
 * Connects a ManHuntFragment's view fields and click handlers to the views of its inflated layout,
 * then clears those fields again. bind looks up each view by id through the Finder and casts it to
 * the field's widget type where needed. It attaches click listeners to the publish button and the
 * search icon, and both forward to the fragment's onViewClick. unbind nulls the six view fields so
 * the fragment stops referring to the released layout; the search icon has no field, so there is
 * nothing of its own to clear.
 */
package com.minenor.dinner.module.hunt.mvp.view.impl;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.minenor.dinner.R;
import com.minenor.dinner.widget.CarouselViewPager;

import ezy.ui.layout.LoadingLayout;

public class ManHuntFragment$$ViewBinder<T extends ManHuntFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every id looked
    // up here must exist in the fragment's layout.
    view = finder.findRequiredView(source, R.id.loading_layout_out, "field 'mLayoutManager'");
    target.mLayoutManager = finder.castView(view, R.id.loading_layout_out, "field 'mLayoutManager'");
    view = finder.findRequiredView(source, R.id.tv_publish_date, "field 'tv_publish_date' and method 'onViewClick'");
    target.tv_publish_date = view;
    // The debouncing listener filters rapid repeat taps, so one tap starts one blur-and-publish
    // sequence rather than several.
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
    view = finder.findRequiredView(source, R.id.view_pager_out, "field 'view_pager'");
    target.view_pager = finder.castView(view, R.id.view_pager_out, "field 'view_pager'");
    // The search icon is bound for clicks only; no fragment field holds it.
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
    target.mLayoutManager = null;
    target.tv_publish_date = null;
    target.layout_banner = null;
    target.carousel_view_pager = null;
    target.tab_layout = null;
    target.view_pager = null;
  }
}
