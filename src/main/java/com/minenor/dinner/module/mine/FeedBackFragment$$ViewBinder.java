/*
 * Wires the feedback fragment's views to its fields and click handler. bind finds the counter
 * text, photo grid and content field by id and stores them into the target. It then puts a
 * debounced click listener on the photo button and on both toolbar buttons, and every one of them
 * forwards to the single onViewClick. findRequiredView fails when an id is absent from the layout,
 * and the quoted string names the field or method in that message. unbind clears only the three
 * fields and leaves the listeners on their views.
 */
package com.minenor.dinner.module.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.minenor.dinner.R;

public class FeedBackFragment$$ViewBinder<T extends FeedBackFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.signature_num, "field 'numText'");
    target.numText = finder.castView(view, R.id.signature_num, "field 'numText'");
    view = finder.findRequiredView(source, R.id.gv_photos, "field 'gv_photos'");
    target.gv_photos = finder.castView(view, R.id.gv_photos, "field 'gv_photos'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
    target.et_content = finder.castView(view, R.id.et_content, "field 'et_content'");
    // The three listeners share one handler, and onViewClick tells them apart by switching on the
    // clicked view's id.
    view = finder.findRequiredView(source, R.id.iv_feedback_photo, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_left, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.numText = null;
    target.gv_photos = null;
    target.et_content = null;
  }
}
