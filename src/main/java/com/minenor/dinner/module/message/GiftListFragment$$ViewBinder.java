/*
 * ButterKnife binder for GiftListFragment: bind finds tv_title, edit_back and love_list in the
 * source as required views, casts each one to its field's type and stores it in tvTitle, back and
 * contentView. The quoted field name labels any lookup error.
 */
package com.minenor.dinner.module.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.minenor.dinner.R;

public class GiftListFragment$$ViewBinder<T extends GiftListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.edit_back, "field 'back'");
    target.back = (ImageView) finder.castView(view, R.id.edit_back, "field 'back'");
    view = (View) finder.findRequiredView(source, R.id.love_list, "field 'contentView'");
    target.contentView = (PullToRefreshListView) finder.castView(view, R.id.love_list, "field 'contentView'");
  }

  /**
   * Nulls all three fields so the fragment holds no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.back = null;
    target.contentView = null;
  }
}
