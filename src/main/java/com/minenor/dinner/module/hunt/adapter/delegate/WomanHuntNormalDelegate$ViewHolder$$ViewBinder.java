/*
 * Fills and clears the four view fields of a WomanHuntNormalDelegate.ViewHolder by resource id.
 * bind finds each required view in the row, fails on a missing id and casts each view to its
 * field's type. unbind sets all four fields back to null.
 */
package com.minenor.dinner.module.hunt.adapter.delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.minenor.dinner.R;

public class WomanHuntNormalDelegate$ViewHolder$$ViewBinder<T extends WomanHuntNormalDelegate.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar'");
    target.iv_avatar = finder.castView(view, R.id.iv_avatar, "field 'iv_avatar'");
    view = finder.findRequiredView(source, R.id.tv_name_age, "field 'tv_name_age'");
    target.tv_name_age = finder.castView(view, R.id.tv_name_age, "field 'tv_name_age'");
    view = finder.findRequiredView(source, R.id.tv_job_abode, "field 'tv_job_abode'");
    target.tv_job_abode = finder.castView(view, R.id.tv_job_abode, "field 'tv_job_abode'");
    view = finder.findRequiredView(source, R.id.tv_age, "field 'tv_age'");
    target.tv_age = finder.castView(view, R.id.tv_age, "field 'tv_age'");
  }

  @Override
  public void unbind(T target) {
    // Leaves the holder with no view references until bind runs again.
    target.iv_avatar = null;
    target.tv_name_age = null;
    target.tv_job_abode = null;
    target.tv_age = null;
  }
}
