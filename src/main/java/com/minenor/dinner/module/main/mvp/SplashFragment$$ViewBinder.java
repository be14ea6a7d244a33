/*
 * Wires SplashFragment's layout views to its fields and its click handler. bind looks up each
 * required view by id, casts it to the field's type and assigns it. It also attaches a
 * DebouncingOnClickListener to bg_img and fl_skip that forwards to onViewClick. findRequiredView
 * fails if an id is absent from the inflated layout. unbind nulls the same five fields, so the
 * fragment keeps no view references afterwards.
 */
package com.minenor.dinner.module.main.mvp;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.minenor.dinner.R;

public class SplashFragment$$ViewBinder<T extends SplashFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pb, "field 'pb'");
    target.pb = finder.castView(view, R.id.pb, "field 'pb'");
    // bg_img and fl_skip share one handler, and onViewClick tells them apart by view id.
    view = finder.findRequiredView(source, R.id.bg_img, "field 'bgImg' and method 'onViewClick'");
    target.bgImg = finder.castView(view, R.id.bg_img, "field 'bgImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_id, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout_id, "field 'layout'");
    view = finder.findRequiredView(source, R.id.fl_skip, "field 'frameLayout' and method 'onViewClick'");
    target.frameLayout = finder.castView(view, R.id.fl_skip, "field 'frameLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayout'");
    target.bottomLayout = finder.castView(view, R.id.bottom_layout, "field 'bottomLayout'");
  }

  @Override
  public void unbind(T target) {
    target.pb = null;
    target.bgImg = null;
    target.layout = null;
    target.frameLayout = null;
    target.bottomLayout = null;
  }
}
