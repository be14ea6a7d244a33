/*
 * Stores the required rv_photos view on ManAlbumFragment's field in bind and sets that field back
 * to null in unbind; no click listeners are attached here.
 */
package com.minenor.dinner.module.hunt.mvp.view.impl;

import android.view.View;

import butterknife.ButterKnife;

import com.minenor.dinner.R;

// Generated code from Butter Knife. Do not modify!
public class ManAlbumFragment$$ViewBinder<T extends com.minenor.dinner.module.hunt.mvp.view.impl.ManAlbumFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_photos, "field 'rv_photos'");
    target.rv_photos = finder.castView(view, R.id.rv_photos, "field 'rv_photos'");
  }

  @Override public void unbind(T target) {
    target.rv_photos = null;
  }
}
