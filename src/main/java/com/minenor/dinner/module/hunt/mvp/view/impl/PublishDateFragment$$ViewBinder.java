/*
 * Connects PublishDateFragment to its inflated layout. bind looks up each required view in source
 * through the finder, stores it in the fragment's package-visible field (casting where the field
 * has a narrower type), and routes clicks on five of the views to the fragment's onViewClick.
 * unbind clears the seven stored fields so the fragment stops holding the old views.
 */
package com.minenor.dinner.module.hunt.mvp.view.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.minenor.dinner.R;

public class PublishDateFragment$$ViewBinder<T extends PublishDateFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted text names the field and method
    // that needed the view for that error. ll_publish_speed_date is declared as a plain View, so
    // no cast is needed.
    view = finder.findRequiredView(source, R.id.ll_publish_speed_date, "field 'll_publish_speed_date' and method 'onViewClick'");
    target.ll_publish_speed_date = view;
    // A DebouncingOnClickListener suppresses rapid repeat taps. Every listener forwards to the
    // same onViewClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_redpkg, "field 'tv_redpkg' and method 'onViewClick'");
    target.tv_redpkg = finder.castView(view, R.id.tv_redpkg, "field 'tv_redpkg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_site, "field 'et_site'");
    target.et_site = finder.castView(view, R.id.et_site, "field 'et_site'");
    view = finder.findRequiredView(source, R.id.et_time, "field 'et_time'");
    target.et_time = finder.castView(view, R.id.et_time, "field 'et_time'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tv_tips'");
    target.tv_tips = finder.castView(view, R.id.tv_tips, "field 'tv_tips'");
    view = finder.findRequiredView(source, R.id.tv_gift, "field 'tv_gift' and method 'onViewClick'");
    target.tv_gift = finder.castView(view, R.id.tv_gift, "field 'tv_gift'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ask_icon, "field 'askIcon'");
    target.askIcon = finder.castView(view, R.id.ask_icon, "field 'askIcon'");
    // tv_close and tv_publish_date get only a click listener and no field, so unbind has nothing
    // to clear for them.
    view = finder.findRequiredView(source, R.id.tv_close, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_publish_date, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Only the fields are nulled; the click listeners stay on the views and still refer to target.
   */
  @Override
  public void unbind(T target) {
    target.ll_publish_speed_date = null;
    target.tv_redpkg = null;
    target.et_site = null;
    target.et_time = null;
    target.tv_tips = null;
    target.tv_gift = null;
    target.askIcon = null;
  }
}
