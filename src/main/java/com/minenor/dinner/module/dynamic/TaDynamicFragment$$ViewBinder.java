/*
 * Binds the four view fields of a TaDynamicFragment to the views with matching ids in the given
 * source, casting each to its field type. Each lookup uses findRequiredView, so a layout missing
 * any of these ids makes bind fail instead of leaving a field null; the quoted field names only
 * label that failure.
 */
package com.minenor.dinner.module.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.minenor.dinner.R;

public class TaDynamicFragment$$ViewBinder<T extends TaDynamicFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.love_list, "field 'contentView'");
    target.contentView = finder.castView(view, R.id.love_list, "field 'contentView'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.edit_back, "field 'editBack'");
    target.editBack = finder.castView(view, R.id.edit_back, "field 'editBack'");
  }

  /**
   * Nulls every bound field so the fragment keeps no views after its view hierarchy is gone; a
   * later bind fills them again.
   */
  @Override
  public void unbind(T target) {
    target.contentView = null;
    target.emptyView = null;
    target.titleBar = null;
    target.editBack = null;
  }
}
