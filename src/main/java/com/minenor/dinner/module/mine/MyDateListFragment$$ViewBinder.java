/*
 * Binds the pull-to-refresh list and the loading_layout view into the fragment. The field named
 * mLayoutManager holds that LinearLayout, the empty-state view, and not a RecyclerView layout
 * manager. unbind clears both references.
 */
package com.minenor.dinner.module.mine;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.minenor.dinner.R;

// Generated code from Butter Knife. Do not modify!
public class MyDateListFragment$$ViewBinder<T extends com.minenor.dinner.module.mine.MyDateListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.prv, "field 'prv'");
    target.prv = (PullToRefreshRecyclerView) finder.castView(view, R.id.prv, "field 'prv'");
    view = finder.findRequiredView(source, R.id.loading_layout, "field 'mLayoutManager'");
    target.mLayoutManager = (LinearLayout) finder.castView(view, R.id.loading_layout, "field 'mLayoutManager'");
  }

  @Override public void unbind(T target) {
    target.prv = null;
    target.mLayoutManager = null;
  }
}
