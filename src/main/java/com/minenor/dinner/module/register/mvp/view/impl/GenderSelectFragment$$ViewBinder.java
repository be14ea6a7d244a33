/*
 * Binds the gender screen's four views onto a GenderSelectFragment by resource id and releases
 * them again. bind looks up each view with the finder, which fails with the quoted description if
 * the id is absent. It then casts the view into the target's field and routes clicks on both
 * gender images to the single onViewClick handler. unbind nulls the same four fields so the
 * fragment keeps no views once its layout is gone.
 */
package com.minenor.dinner.module.register.mvp.view.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.minenor.dinner.R;

public class GenderSelectFragment$$ViewBinder<T extends GenderSelectFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.crib_woman, "field 'crib_woman' and method 'onViewClick'");
    target.crib_woman = finder.castView(view, R.id.crib_woman, "field 'crib_woman'");
    // A debouncing listener, so quick repeated taps collapse into one onViewClick call, the
    // handler that opens the confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.crib_man, "field 'crib_man' and method 'onViewClick'");
    target.crib_man = finder.castView(view, R.id.crib_man, "field 'crib_man'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_man, "field 'tv_man'");
    target.tv_man = finder.castView(view, R.id.tv_man, "field 'tv_man'");
    view = finder.findRequiredView(source, R.id.tv_woman, "field 'tv_woman'");
    target.tv_woman = finder.castView(view, R.id.tv_woman, "field 'tv_woman'");
  }

  @Override public void unbind(T target) {
    target.crib_woman = null;
    target.crib_man = null;
    target.tv_man = null;
    target.tv_woman = null;
  }
}
