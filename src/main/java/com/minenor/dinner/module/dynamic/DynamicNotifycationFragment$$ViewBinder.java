/*
 * Binds the five views of DynamicNotifycationFragment by id and clears them again. bind looks up
 * each required view in the source, casts it to the field's type and assigns it to the target.
 * unbind sets every one of those fields back to null, so the fragment holds no views after it.
 */
package com.minenor.dinner.module.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.minenor.dinner.R;

public class DynamicNotifycationFragment$$ViewBinder<T extends com.minenor.dinner.module.dynamic.DynamicNotifycationFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the id is missing from the
    // layout, so each of these five ids must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.edit_back, "field 'editBack'");
    target.editBack = finder.castView(view, R.id.edit_back, "field 'editBack'");
    view = finder.findRequiredView(source, R.id.notifycation_list, "field 'contentView'");
    target.contentView = finder.castView(view, R.id.notifycation_list, "field 'contentView'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'rightBtn'");
    target.rightBtn = finder.castView(view, R.id.tv_right, "field 'rightBtn'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.editBack = null;
    target.contentView = null;
    target.rightBtn = null;
    target.emptyView = null;
  }
}
