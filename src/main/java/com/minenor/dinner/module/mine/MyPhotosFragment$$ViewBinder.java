/*
 * Binds the five view fields of a MyPhotosFragment to views looked up by id in the inflated
 * layout, and clears them again on unbind. The fragment code reads these fields only after bind
 * has run, and must not touch them after unbind.
 */
package com.minenor.dinner.module.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.minenor.dinner.R;

public class MyPhotosFragment$$ViewBinder<T extends MyPhotosFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup; each lookup is immediately cast and stored into the
    // matching field of the target.
    View view;
    // A required lookup fails at bind time instead of leaving a null field when the id is absent
    // from the layout.
    view = finder.findRequiredView(source, R.id.rv_photos, "field 'rv_photos'");
    target.rv_photos = finder.castView(view, R.id.rv_photos, "field 'rv_photos'");
    view = finder.findRequiredView(source, R.id.rv_photos_secret, "field 'rv_photos_secret'");
    target.rv_photos_secret = finder.castView(view, R.id.rv_photos_secret, "field 'rv_photos_secret'");
    view = finder.findRequiredView(source, R.id.public_text_num, "field 'publicNum'");
    target.publicNum = finder.castView(view, R.id.public_text_num, "field 'publicNum'");
    view = finder.findRequiredView(source, R.id.secret_text_num, "field 'secretNum'");
    target.secretNum = finder.castView(view, R.id.secret_text_num, "field 'secretNum'");
    view = finder.findRequiredView(source, R.id.signature_back, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.signature_back, "field 'backBtn'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field lets the fragment drop its references to the old view hierarchy
    // after the view is destroyed.
    target.rv_photos = null;
    target.rv_photos_secret = null;
    target.publicNum = null;
    target.secretNum = null;
    target.backBtn = null;
  }
}
