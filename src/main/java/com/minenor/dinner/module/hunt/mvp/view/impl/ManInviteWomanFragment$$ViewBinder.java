/*
 * Binds the fragment's views by id from the given source onto the target's fields, casting each
 * one to its field type. It also attaches click handlers to five views, and each one forwards to
 * target.onViewClick. bind must run before any bound field is read. unbind clears the eight fields
 * afterwards. tv_close and tv_publish_speed_date get only a click listener and are never stored in
 * a field.
 */
package com.minenor.dinner.module.hunt.mvp.view.impl;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.minenor.dinner.R;

public class ManInviteWomanFragment$$ViewBinder<T extends ManInviteWomanFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView uses the description string in its error message when the id is missing
    // from the layout. ll_publish_speed_date is declared as a plain View, so it needs no cast.
    view = (View) finder.findRequiredView(source, R.id.ll_publish_speed_date, "field 'll_publish_speed_date'");
    target.ll_publish_speed_date = view;
    // This description names both the field and the method because this one view is stored in a
    // field and also wired to onViewClick.
    view = (View) finder.findRequiredView(source, R.id.tv_redpkg, "field 'tv_redpkg' and method 'onViewClick'");
    target.tv_redpkg = (TextView) finder.castView(view, R.id.tv_redpkg, "field 'tv_redpkg'");
    // DebouncingOnClickListener drops clicks that arrive right after one it has just handled. A
    // quick double tap therefore reaches onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.et_site, "field 'et_site'");
    target.et_site = (EditText) finder.castView(view, R.id.et_site, "field 'et_site'");
    view = (View) finder.findRequiredView(source, R.id.et_time, "field 'et_time'");
    target.et_time = (EditText) finder.castView(view, R.id.et_time, "field 'et_time'");
    view = (View) finder.findRequiredView(source, R.id.tv_gift, "field 'tv_gift' and method 'onViewClick'");
    target.tv_gift = (TextView) finder.castView(view, R.id.tv_gift, "field 'tv_gift'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_publish_date, "field 'tv_publish_date' and method 'onViewClick'");
    target.tv_publish_date = (TextView) finder.castView(view, R.id.tv_publish_date, "field 'tv_publish_date'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_tips, "field 'tv_tips'");
    target.tv_tips = (TextView) finder.castView(view, R.id.tv_tips, "field 'tv_tips'");
    view = (View) finder.findRequiredView(source, R.id.tip_, "field 'tip_'");
    target.tip_ = (TextView) finder.castView(view, R.id.tip_, "field 'tip_'");
    // The only reference to tv_close is held by its listener, so unbind has nothing to clear for
    // it.
    view = (View) finder.findRequiredView(source, R.id.tv_close, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_publish_speed_date, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared. The listeners set in bind stay attached to their views.
    target.ll_publish_speed_date = null;
    target.tv_redpkg = null;
    target.et_site = null;
    target.et_time = null;
    target.tv_gift = null;
    target.tv_publish_date = null;
    target.tv_tips = null;
    target.tip_ = null;
  }
}
