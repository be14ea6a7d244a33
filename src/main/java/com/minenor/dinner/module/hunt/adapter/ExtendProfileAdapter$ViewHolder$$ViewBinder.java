/*
 * Connects a ViewHolder of ExtendProfileAdapter to its layout: bind looks up the title and action
 * text views by ID, casts them into the holder's fields and fails if either is absent, and unbind
 * nulls both fields.
 */
package com.minenor.dinner.module.hunt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.minenor.dinner.R;

public class ExtendProfileAdapter$ViewHolder$$ViewBinder<T extends ExtendProfileAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_oper, "field 'tv_oper'");
    target.tv_oper = finder.castView(view, R.id.tv_oper, "field 'tv_oper'");
  }

  @Override public void unbind(T target) {
    target.tv_title = null;
    target.tv_oper = null;
  }
}
