/*
 * Binds the fragment's LoadingLayout by id into mLayoutManager. findRequiredView fails when the id
 * is missing from the layout, and unbind clears the reference.
 */
package com.minenor.dinner.module.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.minenor.dinner.R;

import ezy.ui.layout.LoadingLayout;

public class GetMoneyFragment$$ViewBinder<T extends GetMoneyFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loading_layout, "field 'mLayoutManager'");
    target.mLayoutManager = finder.castView(view, R.id.loading_layout, "field 'mLayoutManager'");
  }

  @Override public void unbind(T target) {
    target.mLayoutManager = null;
  }
}
