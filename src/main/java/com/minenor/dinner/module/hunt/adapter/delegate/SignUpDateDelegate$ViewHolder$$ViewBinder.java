/*
 * Fills the view fields of a SignUpDateDelegate.ViewHolder from its item layout, and clears them
 * again. bind looks up each layout id in source through the Finder, casts the view to the field's
 * declared type and stores it on the target. unbind sets the same fourteen fields back to null.
 * Any field added to the holder needs a matching lookup here and a matching null in unbind.
 */
package com.minenor.dinner.module.hunt.adapter.delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.minenor.dinner.R;
import com.minenor.dinner.widget.NameView;

public class SignUpDateDelegate$ViewHolder$$ViewBinder<T extends SignUpDateDelegate.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails, using the quoted field description in its message, when the id is
    // absent from the inflated layout, so every one of these ids must exist in the item layout.
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar'");
    target.iv_avatar = finder.castView(view, R.id.iv_avatar, "field 'iv_avatar'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_abode, "field 'tv_abode'");
    target.tv_abode = finder.castView(view, R.id.tv_abode, "field 'tv_abode'");
    view = finder.findRequiredView(source, R.id.tv_signupdate, "field 'tv_signupdate'");
    target.tv_signupdate = finder.castView(view, R.id.tv_signupdate, "field 'tv_signupdate'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'iv_more'");
    target.iv_more = finder.castView(view, R.id.iv_more, "field 'iv_more'");
    view = finder.findRequiredView(source, R.id.tv_photos, "field 'tv_photos'");
    target.tv_photos = finder.castView(view, R.id.tv_photos, "field 'tv_photos'");
    // fl_photos is declared as a plain View, so the found view is stored without a castView step.
    view = finder.findRequiredView(source, R.id.fl_photos, "field 'fl_photos'");
    target.fl_photos = view;
    view = finder.findRequiredView(source, R.id.nameview, "field 'nameview'");
    target.nameview = finder.castView(view, R.id.nameview, "field 'nameview'");
    view = finder.findRequiredView(source, R.id.party_anim, "field 'partyAnim'");
    target.partyAnim = finder.castView(view, R.id.party_anim, "field 'partyAnim'");
    view = finder.findRequiredView(source, R.id.tv_age_job_income, "field 'tv_age_job_income'");
    target.tv_age_job_income = finder.castView(view, R.id.tv_age_job_income, "field 'tv_age_job_income'");
    view = finder.findRequiredView(source, R.id.iv_vip, "field 'iv_vip'");
    target.iv_vip = finder.castView(view, R.id.iv_vip, "field 'iv_vip'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.home_car_icon, "field 'homeCarIcon'");
    target.homeCarIcon = finder.castView(view, R.id.home_car_icon, "field 'homeCarIcon'");
    view = finder.findRequiredView(source, R.id.home_house_icon, "field 'homeHouseIcon'");
    target.homeHouseIcon = finder.castView(view, R.id.home_house_icon, "field 'homeHouseIcon'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field makes the holder drop its view references after unbinding; this list
    // mirrors the assignments in bind one for one.
    target.iv_avatar = null;
    target.tv_name = null;
    target.tv_abode = null;
    target.tv_signupdate = null;
    target.iv_more = null;
    target.tv_photos = null;
    target.fl_photos = null;
    target.nameview = null;
    target.partyAnim = null;
    target.tv_age_job_income = null;
    target.iv_vip = null;
    target.tv_time = null;
    target.homeCarIcon = null;
    target.homeHouseIcon = null;
  }
}
