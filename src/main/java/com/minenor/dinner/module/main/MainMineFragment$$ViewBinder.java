/*
 * Copies view references from an inflated layout into the fields of a MainMineFragment, and clears
 * them again, in the shape Butter Knife's ViewBinder expects. bind looks up each view by its
 * resource id through the Finder and casts it to the field's declared type. unbind sets the same
 * fields to null. The two methods must cover the same set of fields, so a field added to the
 * fragment with @Bind needs a matching lookup-and-cast pair in bind and a null assignment in
 * unbind.
 */
package com.minenor.dinner.module.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.minenor.dinner.R;
import com.minenor.dinner.widget.RoundedImageView;

/**
 * The type bound lets this binder serve MainMineFragment and its subclasses, because it only
 * writes fields declared on that class. Those fields have no access modifier, which is what allows
 * a binder in the same package to assign them directly.
 */
public class MainMineFragment$$ViewBinder<T extends MainMineFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the views are searched in, and it is passed straight through to the
   * Finder. The quoted third argument of each call is only the description used in the error when
   * a lookup or cast fails. Every view here is required, so the layout must contain all
   * thirty-three ids, each of the cast type or a subclass of it. Otherwise bind throws, and only
   * the fields in the pairs before the failing one have been set.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each pair of lines finds the view and then casts it
    // into the field.
    View view;
    view = finder.findRequiredView(source, R.id.charge_layout, "field 'chargeBtn'");
    // The cast goes through the Finder rather than a plain Java cast, so a mismatched view type is
    // reported with this id and the field description.
    target.chargeBtn = (RelativeLayout) finder.castView(view, R.id.charge_layout, "field 'chargeBtn'");
    view = finder.findRequiredView(source, R.id.modify_btn, "field 'modifyBtn'");
    target.modifyBtn = (RelativeLayout) finder.castView(view, R.id.modify_btn, "field 'modifyBtn'");
    view = finder.findRequiredView(source, R.id.setting_btn, "field 'settingBtn'");
    target.settingBtn = (ImageView) finder.castView(view, R.id.setting_btn, "field 'settingBtn'");
    view = finder.findRequiredView(source, R.id.help_btn, "field 'helpBtn'");
    target.helpBtn = (RelativeLayout) finder.castView(view, R.id.help_btn, "field 'helpBtn'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (TextView) finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.head_image, "field 'headImg'");
    // head_image must be declared in the layout as this app's RoundedImageView or a subclass of
    // it, or the cast fails.
    target.headImg = (RoundedImageView) finder.castView(view, R.id.head_image, "field 'headImg'");
    view = finder.findRequiredView(source, R.id.uid, "field 'uidText'");
    target.uidText = (TextView) finder.castView(view, R.id.uid, "field 'uidText'");
    // Ids and field names do not always match. info_tv feeds memmberText, and money feeds
    // tv_money. A rename has to follow the id in the layout and the field in the fragment
    // separately.
    view = finder.findRequiredView(source, R.id.info_tv, "field 'memmberText'");
    target.memmberText = (TextView) finder.castView(view, R.id.info_tv, "field 'memmberText'");
    view = finder.findRequiredView(source, R.id.soucang_num, "field 'soucangNum'");
    target.soucangNum = (TextView) finder.castView(view, R.id.soucang_num, "field 'soucangNum'");
    view = finder.findRequiredView(source, R.id.pic_num, "field 'picNum'");
    target.picNum = (TextView) finder.castView(view, R.id.pic_num, "field 'picNum'");
    view = finder.findRequiredView(source, R.id.money_btn, "field 'moneyBtn'");
    target.moneyBtn = (TextView) finder.castView(view, R.id.money_btn, "field 'moneyBtn'");
    view = finder.findRequiredView(source, R.id.tixian_money, "field 'tiXiamMoney'");
    target.tiXiamMoney = (TextView) finder.castView(view, R.id.tixian_money, "field 'tiXiamMoney'");
    view = finder.findRequiredView(source, R.id.video_btn, "field 'videoBtn'");
    target.videoBtn = (TextView) finder.castView(view, R.id.video_btn, "field 'videoBtn'");
    view = finder.findRequiredView(source, R.id.my_photo_btn, "field 'photoBtn'");
    target.photoBtn = (LinearLayout) finder.castView(view, R.id.my_photo_btn, "field 'photoBtn'");
    view = finder.findRequiredView(source, R.id.my_dinner_btn, "field 'dinnerBtn'");
    target.dinnerBtn = (LinearLayout) finder.castView(view, R.id.my_dinner_btn, "field 'dinnerBtn'");
    view = finder.findRequiredView(source, R.id.my_collet_btn, "field 'colletBtn'");
    target.colletBtn = (LinearLayout) finder.castView(view, R.id.my_collet_btn, "field 'colletBtn'");
    view = finder.findRequiredView(source, R.id.video_btn_layout, "field 'videoLayout'");
    target.videoLayout = (RelativeLayout) finder.castView(view, R.id.video_btn_layout, "field 'videoLayout'");
    view = finder.findRequiredView(source, R.id.upgrade_btn, "field 'upGradeBtn'");
    target.upGradeBtn = (RelativeLayout) finder.castView(view, R.id.upgrade_btn, "field 'upGradeBtn'");
    view = finder.findRequiredView(source, R.id.dinner_num, "field 'dinnerNum'");
    target.dinnerNum = (TextView) finder.castView(view, R.id.dinner_num, "field 'dinnerNum'");
    view = finder.findRequiredView(source, R.id.no_head, "field 'noHead'");
    target.noHead = (RelativeLayout) finder.castView(view, R.id.no_head, "field 'noHead'");
    view = finder.findRequiredView(source, R.id.status_head_text, "field 'statusHead'");
    target.statusHead = (TextView) finder.castView(view, R.id.status_head_text, "field 'statusHead'");
    view = finder.findRequiredView(source, R.id.money, "field 'tv_money'");
    target.tv_money = (TextView) finder.castView(view, R.id.money, "field 'tv_money'");
    view = finder.findRequiredView(source, R.id.vip_icon, "field 'vipIcon'");
    target.vipIcon = (ImageView) finder.castView(view, R.id.vip_icon, "field 'vipIcon'");
    view = finder.findRequiredView(source, R.id.car_text, "field 'carText'");
    target.carText = (TextView) finder.castView(view, R.id.car_text, "field 'carText'");
    view = finder.findRequiredView(source, R.id.car_btn, "field 'carBtn'");
    target.carBtn = (RelativeLayout) finder.castView(view, R.id.car_btn, "field 'carBtn'");
    view = finder.findRequiredView(source, R.id.house_btn, "field 'houseBtn'");
    target.houseBtn = (RelativeLayout) finder.castView(view, R.id.house_btn, "field 'houseBtn'");
    view = finder.findRequiredView(source, R.id.house_text, "field 'houseText'");
    target.houseText = (TextView) finder.castView(view, R.id.house_text, "field 'houseText'");
    view = finder.findRequiredView(source, R.id.job_btn, "field 'jobBtn'");
    target.jobBtn = (RelativeLayout) finder.castView(view, R.id.job_btn, "field 'jobBtn'");
    view = finder.findRequiredView(source, R.id.job_text, "field 'jobText'");
    target.jobText = (TextView) finder.castView(view, R.id.job_text, "field 'jobText'");
    view = finder.findRequiredView(source, R.id.tixian_layout, "field 'tiXianLayout'");
    target.tiXianLayout = (RelativeLayout) finder.castView(view, R.id.tixian_layout, "field 'tiXianLayout'");
    view = finder.findRequiredView(source, R.id.gift_btn, "field 'giftBtn'");
    target.giftBtn = (RelativeLayout) finder.castView(view, R.id.gift_btn, "field 'giftBtn'");
    view = finder.findRequiredView(source, R.id.money_tip_third, "field 'moneyTip'");
    target.moneyTip = (TextView) finder.castView(view, R.id.money_tip_third, "field 'moneyTip'");
    view = finder.findRequiredView(source, R.id.upgrade_status, "field 'upgradeStatus'");
    target.upgradeStatus = (TextView) finder.castView(view, R.id.upgrade_status, "field 'upgradeStatus'");
  }

  /**
   * Drops every view reference that bind set, so the fragment stops holding views. After this
   * call, any use of these fields in the fragment meets null.
   */
  @Override
  public void unbind(T target) {
    target.chargeBtn = null;
    target.modifyBtn = null;
    target.settingBtn = null;
    target.helpBtn = null;
    target.name = null;
    target.headImg = null;
    target.uidText = null;
    target.memmberText = null;
    target.soucangNum = null;
    target.picNum = null;
    target.moneyBtn = null;
    target.tiXiamMoney = null;
    target.videoBtn = null;
    target.photoBtn = null;
    target.dinnerBtn = null;
    target.colletBtn = null;
    target.videoLayout = null;
    target.upGradeBtn = null;
    target.dinnerNum = null;
    target.noHead = null;
    target.statusHead = null;
    target.tv_money = null;
    target.vipIcon = null;
    target.carText = null;
    target.carBtn = null;
    target.houseBtn = null;
    target.houseText = null;
    target.jobBtn = null;
    target.jobText = null;
    target.tiXianLayout = null;
    target.giftBtn = null;
    target.moneyTip = null;
    target.upgradeStatus = null;
  }
}
