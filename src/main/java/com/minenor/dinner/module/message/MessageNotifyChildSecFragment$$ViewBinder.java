/*
 * Copies the list and empty-text views out of the fragment's layout into its fields when binding,
 * and clears both fields on unbind so the fragment no longer holds its old views.
 */
package com.minenor.dinner.module.message;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.minenor.dinner.R;

public class MessageNotifyChildSecFragment$$ViewBinder<T extends com.minenor.dinner.module.message.MessageNotifyChildSecFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.notify_listView, "field 'pullToRefreshListView'");
    target.pullToRefreshListView = finder.castView(view, R.id.notify_listView, "field 'pullToRefreshListView'");
    view = finder.findRequiredView(source, R.id.emty_text, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.emty_text, "field 'emptyView'");
  }

  @Override
  public void unbind(T target) {
    target.pullToRefreshListView = null;
    target.emptyView = null;
  }
}
