/*
 * Binds the account fragment's two edit fields and its save button from the inflated view, and
 * sends save-button clicks to the fragment's onViewClick through a DebouncingOnClickListener.
 * unbind clears all three references, so the fragment keeps no views after they are torn down.
 */
package com.minenor.dinner.module.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.minenor.dinner.R;

// Generated code from Butter Knife. Do not modify!
public class ModifyAcountFragment$$ViewBinder<T extends com.minenor.dinner.module.mine.ModifyAcountFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.zhifubao_edit, "field 'zhifubao_edit'");
    target.zhifubao_edit = finder.castView(view, R.id.zhifubao_edit, "field 'zhifubao_edit'");
    view = finder.findRequiredView(source, R.id.name_edit, "field 'name_edit'");
    target.name_edit = finder.castView(view, R.id.name_edit, "field 'name_edit'");
    // The description names both the field and the click method, so a missing baocun_btn view is
    // reported against both needs.
    view = finder.findRequiredView(source, R.id.baocun_btn, "field 'baocun_btn' and method 'onViewClick'");
    target.baocun_btn = finder.castView(view, R.id.baocun_btn, "field 'baocun_btn'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view) {
          target.onViewClick(view);
        }
      });
  }

  @Override public void unbind(T target) {
    target.zhifubao_edit = null;
    target.name_edit = null;
    target.baocun_btn = null;
  }
}
