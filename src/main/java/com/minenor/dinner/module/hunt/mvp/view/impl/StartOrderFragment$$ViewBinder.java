/*
 * Connects the start-order layout's views to a StartOrderFragment. bind looks up each required
 * view by id in source, stores it in the target's matching field, and gives four of the views a
 * click listener that forwards to target.onViewClick. unbind clears those fields again. bind has
 * to run once the views exist and before the fragment reads any bound field.
 */
package com.minenor.dinner.module.hunt.mvp.view.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.minenor.dinner.R;

public class StartOrderFragment$$ViewBinder<T extends com.minenor.dinner.module.hunt.mvp.view.impl.StartOrderFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The description string names the field and method that need this view, and it appears in the
    // error ButterKnife raises when no view with this id exists in source.
    View view_redpkg = (View) finder.findRequiredView(source, R.id.tv_redpkg, "field 'tv_redpkg' and method 'onViewClick'");
    target.tv_redpkg = finder.castView(view_redpkg, R.id.tv_redpkg, "field 'tv_redpkg'");
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, so a quick double tap does not run onViewClick twice.
    view_redpkg.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0) {
        target.onViewClick(p0);
      }
    });
    View view_site = (View) finder.findRequiredView(source, R.id.et_site, "field 'et_site'");
    target.et_site = finder.castView(view_site, R.id.et_site, "field 'et_site'");
    View view_desc = (View) finder.findRequiredView(source, R.id.et_desc, "field 'et_desc'");
    target.et_desc = finder.castView(view_desc, R.id.et_desc, "field 'et_desc'");
    // The view with id loading_layout goes into the field named mLayoutManager.
    View view_layout = (View) finder.findRequiredView(source, R.id.loading_layout, "field 'mLayoutManager'");
    target.mLayoutManager = finder.castView(view_layout, R.id.loading_layout, "field 'mLayoutManager'");
    View view_pay_num = (View) finder.findRequiredView(source, R.id.tv_pay_num, "field 'tv_pay_num'");
    target.tv_pay_num = finder.castView(view_pay_num, R.id.tv_pay_num, "field 'tv_pay_num'");
    View view_gift = (View) finder.findRequiredView(source, R.id.tv_gift, "field 'tv_gift' and method 'onViewClick'");
    target.tv_gift = finder.castView(view_gift, R.id.tv_gift, "field 'tv_gift'");
    view_gift.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0) {
        target.onViewClick(p0);
      }
    });
    View view_ask = (View) finder.findRequiredView(source, R.id.ask_icon, "field 'askIcon'");
    target.askIcon = finder.castView(view_ask, R.id.ask_icon, "field 'askIcon'");
    // tv_close and tv_start_order only get a click listener and are not stored in any field.
    View view_tv_close = (View) finder.findRequiredView(source, R.id.tv_close, "method 'onViewClick'");
    view_tv_close.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0) {
        target.onViewClick(p0);
      }
    });
    View view_tv_start_order = (View) finder.findRequiredView(source, R.id.tv_start_order, "method 'onViewClick'");
    view_tv_start_order.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the seven stored fields are cleared; the click listeners stay on their views.
    target.tv_redpkg = null;
    target.et_site = null;
    target.et_desc = null;
    target.mLayoutManager = null;
    target.tv_pay_num = null;
    target.tv_gift = null;
    target.askIcon = null;
  }
}
