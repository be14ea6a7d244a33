/*
 * ButterKnife binder for MessageNotifyChildFragment: bind looks up notify_listView and emty_text
 * in the source as required views and casts them into pullToRefreshListView and emptyView. The
 * quoted field name labels any lookup error.
 */
package com.minenor.dinner.module.message;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.minenor.dinner.R;

public class MessageNotifyChildFragment$$ViewBinder<T extends MessageNotifyChildFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.notify_listView, "field 'pullToRefreshListView'");
    target.pullToRefreshListView = (PullToRefreshListView) finder.castView(view, R.id.notify_listView, "field 'pullToRefreshListView'");
    view = (View) finder.findRequiredView(source, R.id.emty_text, "field 'emptyView'");
    target.emptyView = (TextView) finder.castView(view, R.id.emty_text, "field 'emptyView'");
  }

  /**
   * Clears both view fields so the fragment keeps no references to its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.pullToRefreshListView = null;
    target.emptyView = null;
  }
}
