/*
 * Binds the fragment's pull-to-refresh list: bind looks up the required view with id love_list in
 * the source, casts it and stores it in contentView, and unbind sets that field back to null.
 */
package com.minenor.dinner.module.main;

import android.view.View;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.minenor.dinner.R;

public class MainFlashFragment$$ViewBinder<T extends MainFlashFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the target field, for use in the error raised when the view is
    // missing.
    view = finder.findRequiredView(source, R.id.love_list, "field 'contentView'");
    target.contentView = finder.castView(view, R.id.love_list, "field 'contentView'");
  }

  @Override
  public void unbind(T target) {
    target.contentView = null;
  }
}
