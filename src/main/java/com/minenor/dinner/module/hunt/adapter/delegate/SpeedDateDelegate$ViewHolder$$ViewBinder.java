/*
 * Fills the thirteen view fields of a SpeedDateDelegate.ViewHolder from its row layout and clears
 * them again, so that the holder constructor's single ButterKnife.bind call can wire up every
 * view. bind finds each field's view by resource id and casts it to the field's declared type.
 * unbind sets the same fields back to null.
 */
package com.minenor.dinner.module.hunt.adapter.delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.minenor.dinner.R;

public class SpeedDateDelegate$ViewHolder$$ViewBinder<T extends SpeedDateDelegate.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // castView turns the found View into the field's type, an ImageView here. The id and the field
    // name are passed again only so that an error message can name them.
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar'");
    target.iv_avatar = finder.castView(view, R.id.iv_avatar, "field 'iv_avatar'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_abode, "field 'tv_abode'");
    target.tv_abode = finder.castView(view, R.id.tv_abode, "field 'tv_abode'");
    view = finder.findRequiredView(source, R.id.tv_reward, "field 'tv_reward'");
    target.tv_reward = finder.castView(view, R.id.tv_reward, "field 'tv_reward'");
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'tv_distance'");
    target.tv_distance = finder.castView(view, R.id.tv_distance, "field 'tv_distance'");
    view = finder.findRequiredView(source, R.id.tv_date_time, "field 'tv_date_time'");
    target.tv_date_time = finder.castView(view, R.id.tv_date_time, "field 'tv_date_time'");
    view = finder.findRequiredView(source, R.id.tv_site, "field 'tv_site'");
    target.tv_site = finder.castView(view, R.id.tv_site, "field 'tv_site'");
    view = finder.findRequiredView(source, R.id.tv_speeddate, "field 'tv_speeddate'");
    target.tv_speeddate = finder.castView(view, R.id.tv_speeddate, "field 'tv_speeddate'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'iv_more'");
    target.iv_more = finder.castView(view, R.id.iv_more, "field 'iv_more'");
    view = finder.findRequiredView(source, R.id.tv_countdown, "field 'tv_countdown'");
    target.tv_countdown = finder.castView(view, R.id.tv_countdown, "field 'tv_countdown'");
    view = finder.findRequiredView(source, R.id.iv_vip, "field 'iv_vip'");
    target.iv_vip = finder.castView(view, R.id.iv_vip, "field 'iv_vip'");
    view = finder.findRequiredView(source, R.id.tv_age_job_income, "field 'tv_age_job_income'");
    target.tv_age_job_income = finder.castView(view, R.id.tv_age_job_income, "field 'tv_age_job_income'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
  }

  @Override
  public void unbind(T target) {
    target.iv_avatar = null;
    target.tv_name = null;
    target.tv_abode = null;
    target.tv_reward = null;
    target.tv_distance = null;
    target.tv_date_time = null;
    target.tv_site = null;
    target.tv_speeddate = null;
    target.iv_more = null;
    target.tv_countdown = null;
    target.iv_vip = null;
    target.tv_age_job_income = null;
    target.tv_time = null;
  }
}
