/*
 * Finds the carousel_view_pager view in a banner row and stores it in the holder's field, and
 * clears that field again on unbind.
 */
package com.minenor.dinner.module.hunt.adapter.delegate;

import android.view.View;

import butterknife.ButterKnife;

import com.minenor.dinner.R;

public class BannerDelegate$ViewHolder$$ViewBinder<T extends BannerDelegate.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup is required, so a row layout without this id makes bind fail, with the quoted
    // field name in the error.
    view = finder.findRequiredView(source, R.id.carousel_view_pager, "field 'carousel_view_pager'");
    target.carousel_view_pager = finder.castView(view, R.id.carousel_view_pager, "field 'carousel_view_pager'");
  }

  @Override
  public void unbind(T target) {
    target.carousel_view_pager = null;
  }
}
