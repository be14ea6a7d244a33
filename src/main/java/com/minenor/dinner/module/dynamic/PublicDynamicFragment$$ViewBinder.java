/*
 * Copies each view found by id in the inflated layout into the matching field of a
 * PublicDynamicFragment, and clears those fields again. bind looks up twelve required views,
 * casting each to the type of the field it is assigned to. unbind sets the same twelve fields back
 * to null, so the fragment holds no view references afterwards.
 */
package com.minenor.dinner.module.dynamic;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.minenor.dinner.R;

/**
 * Fields are written directly on the target, so none of the bound fields in the fragment may be
 * private; they need at least package access within this package.
 */
public class PublicDynamicFragment$$ViewBinder<T extends PublicDynamicFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife's findRequiredView fails with an exception carrying this description if the id
    // is absent from the source, so a layout without any of these ids cannot be bound.
    view = finder.findRequiredView(source, R.id.dingwei_text, "field 'dingWeiText'");
    // castView casts to the type inferred from the assignment; a view of another type fails here
    // rather than later in the fragment.
    target.dingWeiText = finder.castView(view, R.id.dingwei_text, "field 'dingWeiText'");
    view = finder.findRequiredView(source, R.id.commit_btn, "field 'commit'");
    target.commit = finder.castView(view, R.id.commit_btn, "field 'commit'");
    view = finder.findRequiredView(source, R.id.edit_back, "field 'back'");
    target.back = finder.castView(view, R.id.edit_back, "field 'back'");
    view = finder.findRequiredView(source, R.id.public_text_edittext, "field 'editText'");
    target.editText = finder.castView(view, R.id.public_text_edittext, "field 'editText'");
    view = finder.findRequiredView(source, R.id.pic_grid, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.pic_grid, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.dingwei_button, "field 'dingWeiButton'");
    target.dingWeiButton = finder.castView(view, R.id.dingwei_button, "field 'dingWeiButton'");
    view = finder.findRequiredView(source, R.id.cover_video, "field 'coverVideo'");
    target.coverVideo = finder.castView(view, R.id.cover_video, "field 'coverVideo'");
    view = finder.findRequiredView(source, R.id.signature_num, "field 'numberText'");
    target.numberText = finder.castView(view, R.id.signature_num, "field 'numberText'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.see_switch_view, "field 'switchCompat'");
    target.switchCompat = finder.castView(view, R.id.see_switch_view, "field 'switchCompat'");
    view = finder.findRequiredView(source, R.id.see_button, "field 'seeButton'");
    target.seeButton = finder.castView(view, R.id.see_button, "field 'seeButton'");
    view = finder.findRequiredView(source, R.id.play_icon, "field 'playIcon'");
    target.playIcon = finder.castView(view, R.id.play_icon, "field 'playIcon'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field drops the fragment's references to the views, so they can be released
    // together with the layout.
    target.dingWeiText = null;
    target.commit = null;
    target.back = null;
    target.editText = null;
    target.gridView = null;
    target.dingWeiButton = null;
    target.coverVideo = null;
    target.numberText = null;
    target.tvTitle = null;
    target.switchCompat = null;
    target.seeButton = null;
    target.playIcon = null;
  }
}
