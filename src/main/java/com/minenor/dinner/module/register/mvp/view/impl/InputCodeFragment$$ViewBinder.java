/*
 * Binds the six views of the code-entry screen onto an InputCodeFragment by resource id and nulls
 * them on unbind. Each lookup fails with the quoted field description when the id is missing from
 * the inflated layout. No listeners are attached here, because the fragment sets its own. The id
 * tv_left is bound to the ivLeft field as an ImageView, so the layout element with that id must be
 * an image view for the cast to succeed.
 */
package com.minenor.dinner.module.register.mvp.view.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.minenor.dinner.R;
import com.minenor.dinner.widget.NumberInputLayout;
import com.minenor.dinner.widget.SmsCountdownLayout;

public class InputCodeFragment$$ViewBinder<T extends InputCodeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
    view = finder.findRequiredView(source, R.id.number_input_view, "field 'number_input_view'");
    target.number_input_view = finder.castView(view, R.id.number_input_view, "field 'number_input_view'");
    view = finder.findRequiredView(source, R.id.countdown_layout, "field 'countdown_layout'");
    target.countdown_layout = finder.castView(view, R.id.countdown_layout, "field 'countdown_layout'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tv_tips'");
    target.tv_tips = finder.castView(view, R.id.tv_tips, "field 'tv_tips'");
    view = finder.findRequiredView(source, R.id.tv_left, "field 'ivLeft'");
    target.ivLeft = finder.castView(view, R.id.tv_left, "field 'ivLeft'");
  }

  /**
   * These are the fields nulled on unbind, and the fragment's delayed tips task checks tv_tips for
   * null before touching it.
   */
  @Override public void unbind(T target) {
    target.tv_phone = null;
    target.number_input_view = null;
    target.countdown_layout = null;
    target.titleBar = null;
    target.tv_tips = null;
    target.ivLeft = null;
  }
}
