/*
 * Binds the five `@Bind` fields of `DynamicDetailFragment` to views found by resource id in the
 * given source, and clears those fields again on unbind.
 */
package com.minenor.dinner.module.dynamic;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.minenor.dinner.R;

public class DynamicDetailFragment$$ViewBinder<T extends DynamicDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // `findRequiredView` throws when the id is absent from the source, naming the field in the
    // quoted description, so a layout without any of these ids fails here rather than later.
    // `castView` converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.commet_listView, "field 'contentView'");
    target.contentView = finder.castView(view, R.id.commet_listView, "field 'contentView'");
    view = finder.findRequiredView(source, R.id.edit_back, "field 'back'");
    target.back = finder.castView(view, R.id.edit_back, "field 'back'");
    view = finder.findRequiredView(source, R.id.edit_comment, "field 'editText'");
    target.editText = finder.castView(view, R.id.edit_comment, "field 'editText'");
    view = finder.findRequiredView(source, R.id.public_comment_btn, "field 'publicBtn'");
    target.publicBtn = finder.castView(view, R.id.public_comment_btn, "field 'publicBtn'");
  }

  @Override
  public void unbind(T target) {
    // Unbind nulls every field that bind set, so the fragment keeps no references to the views.
    target.tvTitle = null;
    target.contentView = null;
    target.back = null;
    target.editText = null;
    target.publicBtn = null;
  }
}
