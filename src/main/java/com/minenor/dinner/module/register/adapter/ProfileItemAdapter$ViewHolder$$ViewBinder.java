/*
 * Looks up the three row views by id in the source and assigns them, cast to their field types, to
 * a ProfileItemAdapter row holder. Unbind sets the same three fields back to null.
 */
package com.minenor.dinner.module.register.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.minenor.dinner.R;

public class ProfileItemAdapter$ViewHolder$$ViewBinder<T extends ProfileItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_value, "field 'tv_value'");
    target.tv_value = finder.castView(view, R.id.tv_value, "field 'tv_value'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.et_value, "field 'et_value'");
    target.et_value = finder.castView(view, R.id.et_value, "field 'et_value'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields lets the holder stop referring to views of a layout it no longer uses.
    target.tv_value = null;
    target.tv_title = null;
    target.et_value = null;
  }
}
