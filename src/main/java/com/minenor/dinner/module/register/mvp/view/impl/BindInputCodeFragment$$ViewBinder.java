package com.minenor.dinner.module.register.mvp.view.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.minenor.dinner.R;
import com.minenor.dinner.widget.NumberInputLayout;
import com.minenor.dinner.widget.SmsCountdownLayout;

/**
 * Binds the seven views of BindInputCodeFragment by id. findRequiredView fails if any id is absent
 * from the layout, so each field is non-null once bind returns.
 */
public class BindInputCodeFragment$$ViewBinder<T extends BindInputCodeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
    view = finder.findRequiredView(source, R.id.number_input_view, "field 'number_input_view'");
    target.number_input_view = finder.castView(view, R.id.number_input_view, "field 'number_input_view'");
    view = finder.findRequiredView(source, R.id.countdown_layout, "field 'countdown_layout'");
    target.countdown_layout = finder.castView(view, R.id.countdown_layout, "field 'countdown_layout'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tv_tips'");
    target.tv_tips = finder.castView(view, R.id.tv_tips, "field 'tv_tips'");
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
  }

  /**
   * Clears every view reference after unbinding, so a delayed runnable that fires later sees null
   * fields instead of detached views.
   */
  @Override public void unbind(T target) {
    target.tv_phone = null;
    target.number_input_view = null;
    target.countdown_layout = null;
    target.tvRight = null;
    target.tv_tips = null;
    target.tvLeft = null;
    target.titleBar = null;
  }
}
