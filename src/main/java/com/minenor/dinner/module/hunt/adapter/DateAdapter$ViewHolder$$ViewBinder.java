/*
 * Connects a ViewHolder of DateAdapter to its layout: bind finds the sign-up, red-package, site
 * and time text views and the speed flag image by ID, casting each to its field's type, and unbind
 * nulls all five fields so the holder lets go of its views.
 */
package com.minenor.dinner.module.hunt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.minenor.dinner.R;

public class DateAdapter$ViewHolder$$ViewBinder<T extends DateAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the quoted field whenever the layout lacks that
   * ID, so the row layout must contain every one of these views.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_signup, "field 'tv_signup'");
    target.tv_signup = finder.castView(view, R.id.tv_signup, "field 'tv_signup'");
    view = finder.findRequiredView(source, R.id.tv_redpkg, "field 'tv_redpkg'");
    target.tv_redpkg = finder.castView(view, R.id.tv_redpkg, "field 'tv_redpkg'");
    view = finder.findRequiredView(source, R.id.tv_site, "field 'tv_site'");
    target.tv_site = finder.castView(view, R.id.tv_site, "field 'tv_site'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.iv_speed_flag, "field 'iv_speed_flag'");
    target.iv_speed_flag = finder.castView(view, R.id.iv_speed_flag, "field 'iv_speed_flag'");
  }

  @Override public void unbind(T target) {
    target.tv_signup = null;
    target.tv_redpkg = null;
    target.tv_site = null;
    target.tv_time = null;
    target.iv_speed_flag = null;
  }
}
