/*
 * Connects a ViewHolder of InfoPhotoAdapter to its layout: bind finds the image and the lock
 * container by ID and fails if either is absent, and unbind nulls both fields.
 */
package com.minenor.dinner.module.hunt.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.minenor.dinner.R;

public class InfoPhotoAdapter$ViewHolder$$ViewBinder<T extends InfoPhotoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.ll_lock, "field 'll_lock'");
    // ll_lock is declared as a plain View, so it needs no cast.
    target.ll_lock = view;
  }

  @Override public void unbind(T target) {
    target.iv = null;
    target.ll_lock = null;
  }
}
