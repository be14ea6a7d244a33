/*
 * Binds the eight view fields of a JobAuthFragment to the views with matching ids under the given
 * source, and clears them again. bind looks each id up with findRequiredView, then castView
 * converts the view to the field's declared type. The quoted text names the field in any error.
 * unbind nulls exactly the same fields, so the fragment holds no views after teardown. Both
 * methods must list the same fields.
 */
package com.minenor.dinner.module.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.minenor.dinner.R;

public class JobAuthFragment$$ViewBinder<T extends JobAuthFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error naming the field when the layout has no view with this id,
    // so a renamed or removed id fails here rather than later as a null field.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    // The cast target is the field's type, so a layout widget of a different class than the field
    // (RelativeLayout, RecyclerView, RoundedImageView and so on) fails at this point.
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.car_pinpai_btn, "field 'brandBtn'");
    target.brandBtn = finder.castView(view, R.id.car_pinpai_btn, "field 'brandBtn'");
    view = finder.findRequiredView(source, R.id.car_brand, "field 'carBrand'");
    target.carBrand = finder.castView(view, R.id.car_brand, "field 'carBrand'");
    view = finder.findRequiredView(source, R.id.apply_pics, "field 'rv_photos'");
    target.rv_photos = finder.castView(view, R.id.apply_pics, "field 'rv_photos'");
    view = finder.findRequiredView(source, R.id.commit_btn, "field 'commitBtn'");
    target.commitBtn = finder.castView(view, R.id.commit_btn, "field 'commitBtn'");
    view = finder.findRequiredView(source, R.id.tip_textview, "field 'tipTextView'");
    target.tipTextView = finder.castView(view, R.id.tip_textview, "field 'tipTextView'");
    view = finder.findRequiredView(source, R.id.job_example, "field 'jobExample'");
    target.jobExample = finder.castView(view, R.id.job_example, "field 'jobExample'");
    view = finder.findRequiredView(source, R.id.job_example_sec, "field 'jobExampleSec'");
    target.jobExampleSec = finder.castView(view, R.id.job_example_sec, "field 'jobExampleSec'");
  }

  /**
   * Any field added to bind has to be nulled here as well, or the fragment keeps a reference to a
   * view after it is torn down.
   */
  @Override public void unbind(T target) {
    target.backBtn = null;
    target.brandBtn = null;
    target.carBrand = null;
    target.rv_photos = null;
    target.commitBtn = null;
    target.tipTextView = null;
    target.jobExample = null;
    target.jobExampleSec = null;
  }
}
