/*
 * Looks up the title text, back button and pull-to-refresh list that MyDynamicFragment uses in the
 * inflated layout and stores them in the fragment's fields. If a view is missing, ButterKnife
 * fails, and the error text names the field. unbind nulls the same three fields so the fragment no
 * longer points at views after its view is torn down.
 */
package com.minenor.dinner.module.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.minenor.dinner.R;

public class MyDynamicFragment$$ViewBinder<T extends MyDynamicFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.edit_back, "field 'editBack'");
    target.editBack = finder.castView(view, R.id.edit_back, "field 'editBack'");
    view = finder.findRequiredView(source, R.id.notifycation_list, "field 'contentView'");
    target.contentView = finder.castView(view, R.id.notifycation_list, "field 'contentView'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.editBack = null;
    target.contentView = null;
  }
}
