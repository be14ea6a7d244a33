/*
 * Binds ManProfileFragment's views by looking each one up by resource id in the source and storing
 * it in the matching field of the target, then sets those fields back to null on unbind. It
 * extends the TaProfileFragment binder, so both bind and unbind call super first for the inherited
 * fields and then handle only the fields declared on ManProfileFragment. ButterKnife's Finder does
 * the lookup and the type cast. bind must run before any of these fields is read.
 */
package com.minenor.dinner.module.hunt.mvp.view.impl;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.minenor.dinner.R;

/**
 * The type parameter lets a subclass of ManProfileFragment reuse this binder, just as this binder
 * reuses the TaProfileFragment one.
 */
public class ManProfileFragment$$ViewBinder<T extends com.minenor.dinner.module.hunt.mvp.view.impl.ManProfileFragment> extends com.minenor.dinner.module.hunt.mvp.view.impl.TaProfileFragment$$ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an exception when the id is not in the inflated layout.
   * Each castView call fails when the found view is not the field's type. The quoted "field '…'"
   * text names the target field in those error messages, so it follows the field name, not the id
   * (R.id.time fills paytyTime).
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs before the lookups below, so the inherited fields are filled first, in the same order
    // as the class hierarchy.
    super.bind(finder, target, source);

    View view;
    view = (View) finder.findRequiredView(source, R.id.rv_photos, "field 'rv_photos'");
    target.rv_photos = (RecyclerView) finder.castView(view, R.id.rv_photos, "field 'rv_photos'");
    view = (View) finder.findRequiredView(source, R.id.tv_look_all_photo, "field 'tv_look_all_photo'");
    target.tv_look_all_photo = (TextView) finder.castView(view, R.id.tv_look_all_photo, "field 'tv_look_all_photo'");
    // layout_ta_date and layout_man_album are declared as plain View, so the found view is
    // assigned without castView.
    view = (View) finder.findRequiredView(source, R.id.layout_ta_date, "field 'layout_ta_date'");
    target.layout_ta_date = view;
    view = (View) finder.findRequiredView(source, R.id.layout_man_album, "field 'layout_man_album'");
    target.layout_man_album = view;
    view = (View) finder.findRequiredView(source, R.id.tv_abode, "field 'tv_abode'");
    target.tv_abode = (TextView) finder.castView(view, R.id.tv_abode, "field 'tv_abode'");
    view = (View) finder.findRequiredView(source, R.id.tv_marriage, "field 'tv_marriage'");
    target.tv_marriage = (TextView) finder.castView(view, R.id.tv_marriage, "field 'tv_marriage'");
    view = (View) finder.findRequiredView(source, R.id.weight_layout, "field 'weightLayout'");
    target.weightLayout = (LinearLayout) finder.castView(view, R.id.weight_layout, "field 'weightLayout'");
    view = (View) finder.findRequiredView(source, R.id.marry_layout, "field 'marryLayout'");
    target.marryLayout = (LinearLayout) finder.castView(view, R.id.marry_layout, "field 'marryLayout'");
    view = (View) finder.findRequiredView(source, R.id.tv_weight, "field 'tv_weight'");
    target.tv_weight = (TextView) finder.castView(view, R.id.tv_weight, "field 'tv_weight'");
    view = (View) finder.findRequiredView(source, R.id.tv_job, "field 'tv_job'");
    target.tv_job = (TextView) finder.castView(view, R.id.tv_job, "field 'tv_job'");
    view = (View) finder.findRequiredView(source, R.id.party_num, "field 'partyNum'");
    target.partyNum = (TextView) finder.castView(view, R.id.party_num, "field 'partyNum'");
    // The id tv_look_all_party is stored in partyBtn. The id-to-field pairing comes from the @Bind
    // annotations, not from matching names.
    view = (View) finder.findRequiredView(source, R.id.tv_look_all_party, "field 'partyBtn'");
    target.partyBtn = (TextView) finder.castView(view, R.id.tv_look_all_party, "field 'partyBtn'");
    view = (View) finder.findRequiredView(source, R.id.reson_text, "field 'reasonText'");
    target.reasonText = (TextView) finder.castView(view, R.id.reson_text, "field 'reasonText'");
    view = (View) finder.findRequiredView(source, R.id.tv_service_site, "field 'tv_service_site'");
    target.tv_service_site = (TextView) finder.castView(view, R.id.tv_service_site, "field 'tv_service_site'");
    view = (View) finder.findRequiredView(source, R.id.time, "field 'paytyTime'");
    target.paytyTime = (TextView) finder.castView(view, R.id.time, "field 'paytyTime'");
    view = (View) finder.findRequiredView(source, R.id.gift, "field 'giftText'");
    target.giftText = (TextView) finder.castView(view, R.id.gift, "field 'giftText'");
    view = (View) finder.findRequiredView(source, R.id.layout_forth, "field 'layoutForth'");
    target.layoutForth = (LinearLayout) finder.castView(view, R.id.layout_forth, "field 'layoutForth'");
    view = (View) finder.findRequiredView(source, R.id.dynamic_num, "field 'dynamicNum'");
    target.dynamicNum = (TextView) finder.castView(view, R.id.dynamic_num, "field 'dynamicNum'");
    view = (View) finder.findRequiredView(source, R.id.tv_look_all_dynamic, "field 'allDynamicBtn'");
    target.allDynamicBtn = (TextView) finder.castView(view, R.id.tv_look_all_dynamic, "field 'allDynamicBtn'");
    view = (View) finder.findRequiredView(source, R.id.dynamic_layout, "field 'dynamicLayout'");
    target.dynamicLayout = (RelativeLayout) finder.castView(view, R.id.dynamic_layout, "field 'dynamicLayout'");
    view = (View) finder.findRequiredView(source, R.id.yuehui_title, "field 'yueHuiTitle'");
    target.yueHuiTitle = (RelativeLayout) finder.castView(view, R.id.yuehui_title, "field 'yueHuiTitle'");
    view = (View) finder.findRequiredView(source, R.id.house_icon, "field 'houseIcon'");
    target.houseIcon = (ImageView) finder.castView(view, R.id.house_icon, "field 'houseIcon'");
    view = (View) finder.findRequiredView(source, R.id.car_icon, "field 'carIcon'");
    target.carIcon = (ImageView) finder.castView(view, R.id.car_icon, "field 'carIcon'");
    view = (View) finder.findRequiredView(source, R.id.video_rz_text, "field 'videoRzText'");
    target.videoRzText = (TextView) finder.castView(view, R.id.video_rz_text, "field 'videoRzText'");
    view = (View) finder.findRequiredView(source, R.id.job_rz_text, "field 'jobRzText'");
    target.jobRzText = (TextView) finder.castView(view, R.id.job_rz_text, "field 'jobRzText'");
    view = (View) finder.findRequiredView(source, R.id.ta_jian, "field 'taJian'");
    target.taJian = (ImageView) finder.castView(view, R.id.ta_jian, "field 'taJian'");
    view = (View) finder.findRequiredView(source, R.id.ta_jian_sec, "field 'taJianSec'");
    target.taJianSec = (ImageView) finder.castView(view, R.id.ta_jian_sec, "field 'taJianSec'");
    view = (View) finder.findRequiredView(source, R.id.rz_status_text, "field 'rz_status_text'");
    target.rz_status_text = (TextView) finder.castView(view, R.id.rz_status_text, "field 'rz_status_text'");
    view = (View) finder.findRequiredView(source, R.id.rz_by_text, "field 'rz_by_text'");
    target.rz_by_text = (TextView) finder.castView(view, R.id.rz_by_text, "field 'rz_by_text'");
    view = (View) finder.findRequiredView(source, R.id.rz_time_text, "field 'rz_time_text'");
    target.rz_time_text = (TextView) finder.castView(view, R.id.rz_time_text, "field 'rz_time_text'");
    view = (View) finder.findRequiredView(source, R.id.job_btn, "field 'jobBtn'");
    target.jobBtn = (LinearLayout) finder.castView(view, R.id.job_btn, "field 'jobBtn'");
    view = (View) finder.findRequiredView(source, R.id.video_btn, "field 'videoBtn'");
    target.videoBtn = (LinearLayout) finder.castView(view, R.id.video_btn, "field 'videoBtn'");
    view = (View) finder.findRequiredView(source, R.id.rz_info_layout, "field 'rzInfoLayout'");
    target.rzInfoLayout = (RelativeLayout) finder.castView(view, R.id.rz_info_layout, "field 'rzInfoLayout'");
  }

  /**
   * Clears only this class's fields after super clears the inherited ones. Together they drop the
   * fragment's references to its views, and every one of these fields reads as null until bind
   * runs again.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.rv_photos = null;
    target.tv_look_all_photo = null;
    target.layout_ta_date = null;
    target.layout_man_album = null;
    target.tv_abode = null;
    target.tv_marriage = null;
    target.weightLayout = null;
    target.marryLayout = null;
    target.tv_weight = null;
    target.tv_job = null;
    target.partyNum = null;
    target.partyBtn = null;
    target.reasonText = null;
    target.tv_service_site = null;
    target.paytyTime = null;
    target.giftText = null;
    target.layoutForth = null;
    target.dynamicNum = null;
    target.allDynamicBtn = null;
    target.dynamicLayout = null;
    target.yueHuiTitle = null;
    target.houseIcon = null;
    target.carIcon = null;
    target.videoRzText = null;
    target.jobRzText = null;
    target.taJian = null;
    target.taJianSec = null;
    target.rz_status_text = null;
    target.rz_by_text = null;
    target.rz_time_text = null;
    target.jobBtn = null;
    target.videoBtn = null;
    target.rzInfoLayout = null;
  }
}
