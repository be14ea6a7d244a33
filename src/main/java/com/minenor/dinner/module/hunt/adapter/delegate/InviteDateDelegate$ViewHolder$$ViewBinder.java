/*
 * Fills thirteen view fields of an invite-date row holder from its layout by id, and sets all of
 * them back to null on unbind. Every lookup is required, so a layout missing any of these ids
 * makes bind fail, and the quoted field name shows which one.
 */
package com.minenor.dinner.module.hunt.adapter.delegate;

import android.view.View;

import butterknife.ButterKnife;

import com.minenor.dinner.R;

public class InviteDateDelegate$ViewHolder$$ViewBinder<T extends InviteDateDelegate.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar'");
    // castView turns the found View into the field's declared type, here ImageView, and uses the
    // id and description to report a type mismatch against the right field.
    target.iv_avatar = finder.castView(view, R.id.iv_avatar, "field 'iv_avatar'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_abode, "field 'tv_abode'");
    target.tv_abode = finder.castView(view, R.id.tv_abode, "field 'tv_abode'");
    view = finder.findRequiredView(source, R.id.tv_photos, "field 'tv_photos'");
    target.tv_photos = finder.castView(view, R.id.tv_photos, "field 'tv_photos'");
    view = finder.findRequiredView(source, R.id.fl_photos, "field 'fl_photos'");
    // fl_photos is declared as a plain View, so it is assigned without a cast.
    target.fl_photos = view;
    view = finder.findRequiredView(source, R.id.iv_more, "field 'iv_more'");
    target.iv_more = finder.castView(view, R.id.iv_more, "field 'iv_more'");
    view = finder.findRequiredView(source, R.id.tv_invitedate, "field 'tv_invitedate'");
    target.tv_invitedate = finder.castView(view, R.id.tv_invitedate, "field 'tv_invitedate'");
    view = finder.findRequiredView(source, R.id.nameview, "field 'nameview'");
    target.nameview = finder.castView(view, R.id.nameview, "field 'nameview'");
    view = finder.findRequiredView(source, R.id.tv_age_job_income, "field 'tv_age_job_income'");
    target.tv_age_job_income = finder.castView(view, R.id.tv_age_job_income, "field 'tv_age_job_income'");
    view = finder.findRequiredView(source, R.id.iv_vip, "field 'iv_vip'");
    target.iv_vip = finder.castView(view, R.id.iv_vip, "field 'iv_vip'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    // The ids and field names differ here: home_car_icon fills homeCarIcon and home_house_icon
    // fills homeHouseIcon, and the description strings quote the field names.
    view = finder.findRequiredView(source, R.id.home_car_icon, "field 'homeCarIcon'");
    target.homeCarIcon = finder.castView(view, R.id.home_car_icon, "field 'homeCarIcon'");
    view = finder.findRequiredView(source, R.id.home_house_icon, "field 'homeHouseIcon'");
    target.homeHouseIcon = finder.castView(view, R.id.home_house_icon, "field 'homeHouseIcon'");
  }

  /**
   * Clears the fields in the same order as bind, so the holder no longer holds the row's views;
   * any field added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.iv_avatar = null;
    target.tv_name = null;
    target.tv_abode = null;
    target.tv_photos = null;
    target.fl_photos = null;
    target.iv_more = null;
    target.tv_invitedate = null;
    target.nameview = null;
    target.tv_age_job_income = null;
    target.iv_vip = null;
    target.tv_time = null;
    target.homeCarIcon = null;
    target.homeHouseIcon = null;
  }
}
