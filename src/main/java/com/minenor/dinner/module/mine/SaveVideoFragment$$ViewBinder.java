/*
 * Binds SaveVideoFragment's five view fields by looking up each id under the given source and
 * casting it to the field's type, and clears the same fields on unbind so the fragment no longer
 * holds those views.
 */
package com.minenor.dinner.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.minenor.dinner.R;

public class SaveVideoFragment$$ViewBinder<T extends SaveVideoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent, so every
    // one of these views must exist in the layout.
    view = finder.findRequiredView(source, R.id.video_pic, "field 'videoPic'");
    target.videoPic = finder.castView(view, R.id.video_pic, "field 'videoPic'");
    view = finder.findRequiredView(source, R.id.change_video_btn, "field 'changeVideoBtn'");
    target.changeVideoBtn = finder.castView(view, R.id.change_video_btn, "field 'changeVideoBtn'");
    view = finder.findRequiredView(source, R.id.tv_progress, "field 'tv_progress'");
    target.tv_progress = finder.castView(view, R.id.tv_progress, "field 'tv_progress'");
    view = finder.findRequiredView(source, R.id.video_btn, "field 'videoBtn'");
    target.videoBtn = finder.castView(view, R.id.video_btn, "field 'videoBtn'");
    view = finder.findRequiredView(source, R.id.save_video_back, "field 'back'");
    target.back = finder.castView(view, R.id.save_video_back, "field 'back'");
  }

  /**
   * Nulls exactly the fields set in bind; a field added to bind should be cleared here too.
   */
  @Override
  public void unbind(T target) {
    target.videoPic = null;
    target.changeVideoBtn = null;
    target.tv_progress = null;
    target.videoBtn = null;
    target.back = null;
  }
}
