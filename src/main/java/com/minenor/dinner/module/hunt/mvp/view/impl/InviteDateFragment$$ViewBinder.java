/*
 * Connects InviteDateFragment's annotated fields to views found by id in the source, and sends
 * clicks from four of those views to onViewClick. bind looks up each required view, casts it to
 * the field's type and stores it on the target. tv_redpkg, tv_gift, tv_close and tv_start_order
 * also get a debouncing click listener that forwards the clicked view to target.onViewClick.
 * unbind sets the seven stored view fields back to null; it does not remove the listeners that
 * bind attached.
 */
package com.minenor.dinner.module.hunt.mvp.view.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.minenor.dinner.R;

// Generated code from Butter Knife. Do not modify!
public class InviteDateFragment$$ViewBinder<T extends com.minenor.dinner.module.hunt.mvp.view.impl.InviteDateFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is missing from the layout, and
    // the description string is used to name the field and method in that error.
    view = finder.findRequiredView(source, R.id.tv_redpkg, "field 'tv_redpkg' and method 'onViewClick'");
    target.tv_redpkg = finder.castView(view, R.id.tv_redpkg, "field 'tv_redpkg'");
    // The debouncing listener suppresses rapid repeat taps, so one tap reaches onViewClick once
    // rather than firing several requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tv_tips'");
    target.tv_tips = finder.castView(view, R.id.tv_tips, "field 'tv_tips'");
    view = finder.findRequiredView(source, R.id.et_site, "field 'et_site'");
    target.et_site = finder.castView(view, R.id.et_site, "field 'et_site'");
    view = finder.findRequiredView(source, R.id.et_desc, "field 'et_desc'");
    target.et_desc = finder.castView(view, R.id.et_desc, "field 'et_desc'");
    // The loading_layout view is stored in the field named mLayoutManager, so that field holds the
    // loading container.
    view = finder.findRequiredView(source, R.id.loading_layout, "field 'mLayoutManager'");
    target.mLayoutManager = finder.castView(view, R.id.loading_layout, "field 'mLayoutManager'");
    view = finder.findRequiredView(source, R.id.tv_gift, "field 'tv_gift' and method 'onViewClick'");
    target.tv_gift = finder.castView(view, R.id.tv_gift, "field 'tv_gift'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ask_icon, "field 'askIcon'");
    target.askIcon = finder.castView(view, R.id.ask_icon, "field 'askIcon'");
    // tv_close and tv_start_order only get a listener and are never stored on the target, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tv_close, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_start_order, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tv_redpkg = null;
    target.tv_tips = null;
    target.et_site = null;
    target.et_desc = null;
    target.mLayoutManager = null;
    target.tv_gift = null;
    target.askIcon = null;
  }
}
