/*
 * Connects TaProfileFragment's @Bind fields to the views in its layout and wires its click
 * handlers. bind looks up each required id through the finder, casts the view to the field's
 * declared type and stores it on the target. Six ids (iv_favorite, tv_left, tv_right, iv_play,
 * ll_chat, ll_bottom_date) also get a debouncing listener that forwards to target.onViewClick,
 * which tells them apart by id. unbind clears the twenty stored view fields so the fragment no
 * longer holds them.
 */
package com.minenor.dinner.module.hunt.mvp.view.impl;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.minenor.dinner.R;
import com.minenor.dinner.widget.FloatingActionLayout;
import com.minenor.dinner.widget.ObservableScrollView;

import ezy.ui.layout.LoadingLayout;

/**
 * T is bounded to the fragment type so this same-package class can assign its package-private view
 * fields and call onViewClick directly.
 */
public class TaProfileFragment$$ViewBinder<T extends com.minenor.dinner.module.hunt.mvp.view.impl.TaProfileFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each result is stored or given a listener before the
    // next call overwrites it.
    View view;
    // findRequiredView throws when the id is absent, and the quoted description names the field in
    // that error. Views typed as plain View (this one, iv_play, title_bar, layout_shotprofile) are
    // stored without castView.
    view = finder.findRequiredView(source, R.id.layout_extend_profile, "field 'layout_extend_profile'");
    target.layout_extend_profile = view;
    view = finder.findRequiredView(source, R.id.tv_gallery, "field 'tv_gallery'");
    target.tv_gallery = finder.castView(view, R.id.tv_gallery, "field 'tv_gallery'");
    view = finder.findRequiredView(source, R.id.iv_vip, "field 'iv_vip'");
    target.iv_vip = finder.castView(view, R.id.iv_vip, "field 'iv_vip'");
    // The field named mLayoutManager receives the LoadingLayout found under loading_layout;
    // castView checks the view against that field type.
    view = finder.findRequiredView(source, R.id.loading_layout, "field 'mLayoutManager'");
    target.mLayoutManager = finder.castView(view, R.id.loading_layout, "field 'mLayoutManager'");
    view = finder.findRequiredView(source, R.id.iv_square_avatar, "field 'iv_avatar'");
    target.iv_avatar = finder.castView(view, R.id.iv_square_avatar, "field 'iv_avatar'");
    view = finder.findRequiredView(source, R.id.tv_uid, "field 'tv_uid'");
    target.tv_uid = finder.castView(view, R.id.tv_uid, "field 'tv_uid'");
    view = finder.findRequiredView(source, R.id.tv_bottom_date, "field 'tv_bottom_date'");
    target.tv_bottom_date = finder.castView(view, R.id.tv_bottom_date, "field 'tv_bottom_date'");
    // The description names both the field and onViewClick because this view is stored and also
    // gets a click listener.
    view = finder.findRequiredView(source, R.id.iv_favorite, "field 'iv_favorite' and method 'onViewClick'");
    target.iv_favorite = finder.castView(view, R.id.iv_favorite, "field 'iv_favorite'");
    // DebouncingOnClickListener drops a click that arrives while another debounced click is still
    // pending, so a quick double tap forwards only once. doClick passes the clicked view so
    // onViewClick can switch on its id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_chat, "field 'tv_chat'");
    target.tv_chat = finder.castView(view, R.id.tv_chat, "field 'tv_chat'");
    view = finder.findRequiredView(source, R.id.tv_distance_activetime, "field 'tv_distance_activetime'");
    target.tv_distance_activetime = finder.castView(view, R.id.tv_distance_activetime, "field 'tv_distance_activetime'");
    view = finder.findRequiredView(source, R.id.rv_extend_profile, "field 'rv_extend_profile'");
    target.rv_extend_profile = finder.castView(view, R.id.rv_extend_profile, "field 'rv_extend_profile'");
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'onViewClick'");
    target.tv_left = finder.castView(view, R.id.tv_left, "field 'tv_left'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClick'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_play, "field 'iv_play' and method 'onViewClick'");
    target.iv_play = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.osv, "field 'osv'");
    target.osv = finder.castView(view, R.id.osv, "field 'osv'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'title_bar'");
    target.title_bar = view;
    view = finder.findRequiredView(source, R.id.layout_shotprofile, "field 'layout_shotprofile'");
    target.layout_shotprofile = view;
    view = finder.findRequiredView(source, R.id.tv_age_job_income, "field 'tv_age_job_income'");
    target.tv_age_job_income = finder.castView(view, R.id.tv_age_job_income, "field 'tv_age_job_income'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.fab, "field 'fab'");
    target.fab = finder.castView(view, R.id.fab, "field 'fab'");
    // ll_chat and ll_bottom_date have no field; they are looked up only so the click forwarding
    // can be attached.
    view = finder.findRequiredView(source, R.id.ll_chat, "method 'onViewClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_bottom_date, "method 'onViewClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClick(p0);
        }
      });
  }

  /**
   * Only fields are cleared; the listeners set in bind stay on their views and still capture the
   * target.
   */
  @Override
  public void unbind(T target) {
    target.layout_extend_profile = null;
    target.tv_gallery = null;
    target.iv_vip = null;
    target.mLayoutManager = null;
    target.iv_avatar = null;
    target.tv_uid = null;
    target.tv_bottom_date = null;
    target.iv_favorite = null;
    target.tv_chat = null;
    target.tv_distance_activetime = null;
    target.rv_extend_profile = null;
    target.tv_left = null;
    target.tvRight = null;
    target.iv_play = null;
    target.osv = null;
    target.title_bar = null;
    target.layout_shotprofile = null;
    target.tv_age_job_income = null;
    target.tv_name = null;
    target.fab = null;
  }
}
