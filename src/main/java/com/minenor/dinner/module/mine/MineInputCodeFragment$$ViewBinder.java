/*
 * Connects the code-entry fragment's views to its fields by resource id, and clears them again
 * later. bind looks up each required view in source. It casts each view except tv_left to the
 * field's declared type and stores it on target. unbind nulls the same five fields, so the
 * fragment holds no view references after teardown.
 */
package com.minenor.dinner.module.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.minenor.dinner.R;
import com.minenor.dinner.widget.NumberInputLayout;
import com.minenor.dinner.widget.SmsCountdownLayout;

public class MineInputCodeFragment$$ViewBinder<T extends MineInputCodeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field, and ButterKnife puts it in the exception it throws
    // when the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
    view = finder.findRequiredView(source, R.id.number_input_view, "field 'number_input_view'");
    target.number_input_view = finder.castView(view, R.id.number_input_view, "field 'number_input_view'");
    view = finder.findRequiredView(source, R.id.countdown_layout, "field 'countdown_layout'");
    target.countdown_layout = finder.castView(view, R.id.countdown_layout, "field 'countdown_layout'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tv_tips'");
    target.tv_tips = finder.castView(view, R.id.tv_tips, "field 'tv_tips'");
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
    // tvLeft is declared as a plain View, so it is stored without a cast.
    target.tvLeft = view;
  }

  @Override public void unbind(T target) {
    target.tv_phone = null;
    target.number_input_view = null;
    target.countdown_layout = null;
    target.tv_tips = null;
    target.tvLeft = null;
  }
}
