/*
 * Connects BlackListFragment's five view fields to their layout views by id, and disconnects them
 * again. bind finds each id in the source with findRequiredView and casts the view to the field's
 * type; the quoted text names the field in the error raised when a view is missing. unbind sets
 * every field to null, so the fragment keeps no reference to views after its layout is released.
 */
package com.minenor.dinner.module.mine;

import android.view.View;

import com.minenor.dinner.R;

public class BlackListFragment$$ViewBinder<T extends com.minenor.dinner.module.mine.BlackListFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_blacklist, "field 'lv_blacklist'");
    target.lv_blacklist = finder.castView(view, R.id.lv_blacklist, "field 'lv_blacklist'");
    view = finder.findRequiredView(source, R.id.pull_scrollview, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.pull_scrollview, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.commit_btn, "field 'commitBtn'");
    target.commitBtn = finder.castView(view, R.id.commit_btn, "field 'commitBtn'");
    view = finder.findRequiredView(source, R.id.signature_back, "field 'back'");
    target.back = finder.castView(view, R.id.signature_back, "field 'back'");
    view = finder.findRequiredView(source, R.id.no_view, "field 'noView'");
    target.noView = finder.castView(view, R.id.no_view, "field 'noView'");
  }

  @Override public void unbind(T target) {
    target.lv_blacklist = null;
    target.scrollView = null;
    target.commitBtn = null;
    target.back = null;
    target.noView = null;
  }
}
