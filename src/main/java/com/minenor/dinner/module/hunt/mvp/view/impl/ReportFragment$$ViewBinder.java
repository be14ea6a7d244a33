/*
 * Binds the report screen's views into the target fragment's fields and routes clicks on four
 * views to the fragment's onViewClick. bind looks each id up in the source through the finder, and
 * unbind clears the same fields. Each click is wrapped in a DebouncingOnClickListener.
 */
package com.minenor.dinner.module.hunt.mvp.view.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.minenor.dinner.R;

public class ReportFragment$$ViewBinder<T extends com.minenor.dinner.module.hunt.mvp.view.impl.ReportFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field or method that needs this id, for the finder's error
    // message when the view is required but absent.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // tv_right fills a field and also gets a click listener, so one lookup serves both.
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClick'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'onViewClick'");
    target.tv_left = finder.castView(view, R.id.tv_left, "field 'tv_left'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_word_count, "field 'tv_count'");
    target.tv_count = finder.castView(view, R.id.tv_word_count, "field 'tv_count'");
    view = finder.findRequiredView(source, R.id.rl_add, "field 'rl_add'");
    target.rl_add = finder.castView(view, R.id.rl_add, "field 'rl_add'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
    target.et_content = finder.castView(view, R.id.et_content, "field 'et_content'");
    view = finder.findRequiredView(source, R.id.tv_report, "field 'tv_report'");
    target.tv_report = finder.castView(view, R.id.tv_report, "field 'tv_report'");
    // title_bar is declared as a plain View, so it is assigned without a cast.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'title_bar'");
    target.title_bar = view;
    view = finder.findRequiredView(source, R.id.rv_photos, "field 'rv_photos'");
    target.rv_photos = finder.castView(view, R.id.rv_photos, "field 'rv_photos'");
    // rl_report and iv_add_photo have no field in the target; they are looked up only to attach
    // their click listeners.
    view = finder.findRequiredView(source, R.id.rl_report, "method 'onViewClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_add_photo, "method 'onViewClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClick(p0);
        }
      });
  }

  /**
   * Clears every field that bind filled, so the fragment keeps no view references after unbinding;
   * the click-only views need nothing here.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvRight = null;
    target.tv_left = null;
    target.tv_count = null;
    target.rl_add = null;
    target.et_content = null;
    target.tv_report = null;
    target.title_bar = null;
    target.rv_photos = null;
  }
}
