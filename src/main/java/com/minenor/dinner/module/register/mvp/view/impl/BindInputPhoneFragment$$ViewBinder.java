package com.minenor.dinner.module.register.mvp.view.impl;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.minenor.dinner.R;

/**
 * Binds the views of BindInputPhoneFragment and routes four clicks to onViewClick.
 */
public class BindInputPhoneFragment$$ViewBinder<T extends BindInputPhoneFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClick'");
    target.tv_next = finder.castView(view, R.id.tv_next, "field 'tv_next'");
    // DebouncingOnClickListener drops clicks that follow too quickly, which keeps a double tap
    // from sending two requests.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_phone_delete, "field 'iv_phone_delete' and method 'onViewClick'");
    // This field is declared as View, so no cast is needed.
    target.iv_phone_delete = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClick'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_left, "field 'ivLeft' and method 'onViewClick'");
    target.ivLeft = finder.castView(view, R.id.tv_left, "field 'ivLeft'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClick(p0);
        }
      });
  }

  /**
   * Only the field references are cleared here; the click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.et_phone = null;
    target.tv_next = null;
    target.iv_phone_delete = null;
    target.tvRight = null;
    target.ivLeft = null;
  }
}
