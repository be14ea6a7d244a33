/*
 * Looks up the list and back-button views by id in the given source and casts them into the
 * fragment's fields, so the finder reports any missing id by field name.
 */
package com.minenor.dinner.module.mine;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.minenor.dinner.R;

public class TaPartyFragment$$ViewBinder<T extends TaPartyFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.love_list, "field 'contentView'");
    target.contentView = finder.castView(view, R.id.love_list, "field 'contentView'");
    view = finder.findRequiredView(source, R.id.edit_back, "field 'editBack'");
    target.editBack = finder.castView(view, R.id.edit_back, "field 'editBack'");
  }

  /**
   * Clears both view fields so the fragment stops holding views after its layout is torn down.
   */
  @Override public void unbind(T target) {
    target.contentView = null;
    target.editBack = null;
  }
}
