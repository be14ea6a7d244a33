/*
 * Connects a ViewHolder of AlbumItemAdapter to its layout: bind looks up the photo image and lock
 * views by ID, casts them into the holder's fields and fails if either is absent, and unbind
 * clears both fields again.
 */
package com.minenor.dinner.module.hunt.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.minenor.dinner.R;

public class AlbumItemAdapter$ViewHolder$$ViewBinder<T extends AlbumItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.iv_lock, "field 'iv_lock'");
    target.iv_lock = finder.castView(view, R.id.iv_lock, "field 'iv_lock'");
  }

  @Override public void unbind(T target) {
    target.iv = null;
    target.iv_lock = null;
  }
}
