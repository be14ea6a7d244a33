/*
 * Connects SearchFragment's view fields and click handling to its inflated layout. bind looks up
 * each required view by id in the source, casts it to the type of the matching target field, and
 * attaches click listeners to the left, confirm and reset buttons. All three listeners forward to
 * the same onViewClick, which tells them apart by view id. unbind clears the seven view fields, so
 * bind must run before the fragment reads them.
 */
package com.minenor.dinner.module.hunt.mvp.view.impl;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.minenor.dinner.R;

public class SearchFragment$$ViewBinder<T extends SearchFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and the quoted string names
    // the field in that failure message.
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    // titleBar is declared as a plain View, so it is assigned without castView.
    target.titleBar = view;
    view = finder.findRequiredView(source, R.id.video_switch_view, "field 'videoSwitch'");
    target.videoSwitch = finder.castView(view, R.id.video_switch_view, "field 'videoSwitch'");
    view = finder.findRequiredView(source, R.id.job_switch_view, "field 'jobSwitch'");
    target.jobSwitch = finder.castView(view, R.id.job_switch_view, "field 'jobSwitch'");
    view = finder.findRequiredView(source, R.id.first_tip_switch, "field 'firstTip'");
    target.firstTip = finder.castView(view, R.id.first_tip_switch, "field 'firstTip'");
    view = finder.findRequiredView(source, R.id.sec_tip_switch, "field 'secTip'");
    target.secTip = finder.castView(view, R.id.sec_tip_switch, "field 'secTip'");
    view = finder.findRequiredView(source, R.id.tv_left, "method 'onViewClick'");
    // A debouncing listener ignores a rapid repeat tap, so confirm cannot finish the activity and
    // open the result screen twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reset, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay on their views.
    target.rv = null;
    target.tvTitle = null;
    target.titleBar = null;
    target.videoSwitch = null;
    target.jobSwitch = null;
    target.firstTip = null;
    target.secTip = null;
  }
}
