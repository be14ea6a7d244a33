/*
 * Connects the phone-entry fragment's views and clicks by resource id. bind stores et_phone,
 * tv_next, iv_phone_delete and tvRight on target. Clicks on tv_next, iv_phone_delete and tv_left
 * all go to the one onViewClick method, which tells them apart by view id.
 * DebouncingOnClickListener ignores clicks that arrive in quick succession. unbind nulls the four
 * stored fields.
 */
package com.minenor.dinner.module.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.minenor.dinner.R;

public class MineInputPhoneFragment$$ViewBinder<T extends MineInputPhoneFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClick'");
    target.tv_next = finder.castView(view, R.id.tv_next, "field 'tv_next'");
    // target is captured as final, so the listener always calls back into the fragment that was
    // passed to bind.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_phone_delete, "field 'iv_phone_delete' and method 'onViewClick'");
    target.iv_phone_delete = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    // tv_left gets only a click listener and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_left, "method 'onViewClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.et_phone = null;
    target.tv_next = null;
    target.iv_phone_delete = null;
    target.tvRight = null;
  }
}
