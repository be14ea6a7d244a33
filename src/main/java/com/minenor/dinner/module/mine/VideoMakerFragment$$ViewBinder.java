/*
 * Binds the views of VideoMakerFragment's layout to its fields and wires its click targets to the
 * fragment's single onViewClick handler. bind must run after the layout is inflated, since each
 * lookup requires its id to be present in source. unbind clears the nine view fields again so the
 * fragment stops holding those views; the click listeners set on the views are left in place.
 */
package com.minenor.dinner.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.minenor.dinner.R;

public class VideoMakerFragment$$ViewBinder<T extends VideoMakerFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One holder is reused for every lookup; each step overwrites it before assigning a field or
    // attaching a listener.
    View view;
    // The description string only labels which field or method needed this id, so a failed lookup
    // for a missing view can name it.
    view = finder.findRequiredView(source, R.id.fl_upload_progress, "field 'fl_upload_progress' and method 'onViewClick'");
    target.fl_upload_progress = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap on this
    // view reaches onViewClick once rather than several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_progress, "field 'tv_progress'");
    // castView converts the found View to the field's declared type, here TextView, so a layout
    // whose id points at another widget type fails at bind time instead of later.
    target.tv_progress = finder.castView(view, R.id.tv_progress, "field 'tv_progress'");
    view = finder.findRequiredView(source, R.id.ll_un_uploaded, "field 'll_un_uploaded'");
    target.ll_un_uploaded = view;
    view = finder.findRequiredView(source, R.id.fl_uploaded, "field 'fl_uploaded'");
    target.fl_uploaded = view;
    view = finder.findRequiredView(source, R.id.fl_upload_error, "field 'fl_upload_error'");
    target.fl_upload_error = view;
    view = finder.findRequiredView(source, R.id.iv_video_cover, "field 'iv_video_cover'");
    target.iv_video_cover = finder.castView(view, R.id.iv_video_cover, "field 'iv_video_cover'");
    // tv_right is both a stored field and a click target, so it is cast for the field and also
    // given a listener.
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClick'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tv_video_length, "field 'tv_video_length'");
    target.tv_video_length = finder.castView(view, R.id.tv_video_length, "field 'tv_video_length'");
    // This id is needed only for its click, so no field is assigned, only a listener.
    view = finder.findRequiredView(source, R.id.tv_left, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_make_video, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_video_play, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_video_sample, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_retry, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields assigned in bind are cleared here; ids bound solely for clicks have no field
    // to reset.
    target.fl_upload_progress = null;
    target.tv_progress = null;
    target.ll_un_uploaded = null;
    target.fl_uploaded = null;
    target.fl_upload_error = null;
    target.iv_video_cover = null;
    target.tvRight = null;
    target.titleBar = null;
    target.tv_video_length = null;
  }
}
