/*
 * Copies four views out of an inflated layout onto the matching fields of a WomanAlbumFragment,
 * looking each one up by id, and clears those fields again on unbind.
 */
package com.minenor.dinner.module.hunt.mvp.view.impl;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.minenor.dinner.R;

public class WomanAlbumFragment$$ViewBinder<T extends WomanAlbumFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up as required, so a layout that lacks any of the four ids fails here
   * rather than leaving a null field. The description string names the field in that failure
   * message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_pub_photos, "field 'rv_pub_photos'");
    target.rv_pub_photos = finder.castView(view, R.id.rv_pub_photos, "field 'rv_pub_photos'");
    view = finder.findRequiredView(source, R.id.rv_pri_photos, "field 'rv_pri_photos'");
    target.rv_pri_photos = finder.castView(view, R.id.rv_pri_photos, "field 'rv_pri_photos'");
    view = finder.findRequiredView(source, R.id.tv_pub_count, "field 'tv_pub_count'");
    target.tv_pub_count = finder.castView(view, R.id.tv_pub_count, "field 'tv_pub_count'");
    view = finder.findRequiredView(source, R.id.tv_pri_count, "field 'tv_pri_count'");
    target.tv_pri_count = finder.castView(view, R.id.tv_pri_count, "field 'tv_pri_count'");
  }

  /**
   * Nulling the fields drops the fragment's references to the old view tree.
   */
  @Override public void unbind(T target) {
    target.rv_pub_photos = null;
    target.rv_pri_photos = null;
    target.tv_pub_count = null;
    target.tv_pri_count = null;
  }
}
