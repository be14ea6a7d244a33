/*
 * Binds a StartFragment to its layout by finding the carousel view and storing it in the target's
 * field. Clicks on the WeChat and phone login entries both go to the target's single onViewClick
 * handler, through debouncing listeners. unbind clears only the carousel field and leaves the
 * click listeners on their views.
 */
package com.minenor.dinner.module.register.mvp.view.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.minenor.dinner.R;
import com.minenor.dinner.widget.CarouselViewPager;

public class StartFragment$$ViewBinder<T extends StartFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.carousel_view, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.carousel_view, "field 'mViewPager'");
    // Both login entries share one handler, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.ll_weixin_login, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_phone_login, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mViewPager = null;
  }
}
