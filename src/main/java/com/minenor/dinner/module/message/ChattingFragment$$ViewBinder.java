/*
 * Binds the pull-to-refresh list with id information_listView into the fragment's notifyListview
 * field on bind, failing if that view is missing or of another type, and clears the field on
 * unbind.
 */
package com.minenor.dinner.module.message;

import android.view.View;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.minenor.dinner.R;

public class ChattingFragment$$ViewBinder<T extends ChattingFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.information_listView, "field 'notifyListview'");
    target.notifyListview = (PullToRefreshListView) finder.castView(view, R.id.information_listView, "field 'notifyListview'");
  }

  @Override public void unbind(T target) {
    target.notifyListview = null;
  }
}
