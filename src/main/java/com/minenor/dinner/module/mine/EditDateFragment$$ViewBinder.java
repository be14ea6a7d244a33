/*
 * Generated ButterKnife binder for EditDateFragment that looks up its views in the inflated
 * layout, stores them in the fragment's package-visible fields and routes four clickable views to
 * onViewClick through debouncing listeners. bind must run after the layout exists, because every
 * lookup uses findRequiredView. unbind clears only the stored fields and leaves the click
 * listeners on the views.
 */
package com.minenor.dinner.module.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.minenor.dinner.R;

public class EditDateFragment$$ViewBinder<T extends EditDateFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes a description string that the finder uses in its message when a required id
   * is not in the layout. The purpose text view and the gift text view are both stored in fields
   * and given click listeners.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_redpkg, "field 'tv_redpkg' and method 'onViewClick'");
    target.tv_redpkg = finder.castView(view, R.id.tv_redpkg, "field 'tv_redpkg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_site, "field 'et_site'");
    target.et_site = finder.castView(view, R.id.et_site, "field 'et_site'");
    // The et_time field is bound to the R.id.et_desc view, so the id and the field name differ
    // here and in EditDateFragment's @Bind.
    view = finder.findRequiredView(source, R.id.et_desc, "field 'et_time'");
    target.et_time = finder.castView(view, R.id.et_desc, "field 'et_time'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tips'");
    target.tips = finder.castView(view, R.id.tv_tips, "field 'tips'");
    view = finder.findRequiredView(source, R.id.tv_tips_sec, "field 'tipsSec'");
    target.tipsSec = finder.castView(view, R.id.tv_tips_sec, "field 'tipsSec'");
    view = finder.findRequiredView(source, R.id.tv_gift, "field 'tv_gift' and method 'onViewClick'");
    target.tv_gift = finder.castView(view, R.id.tv_gift, "field 'tv_gift'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ask_icon, "field 'askIcon'");
    target.askIcon = finder.castView(view, R.id.ask_icon, "field 'askIcon'");
    view = finder.findRequiredView(source, R.id.edit_tip, "field 'editTip'");
    target.editTip = finder.castView(view, R.id.edit_tip, "field 'editTip'");
    // The close and publish views get a click listener only, with no field, so unbind has nothing
    // of theirs to clear.
    view = finder.findRequiredView(source, R.id.close, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_publish_date, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Nulls the eight fields set in bind so the fragment stops holding the views.
   */
  @Override public void unbind(T target) {
    target.tv_redpkg = null;
    target.et_site = null;
    target.et_time = null;
    target.tips = null;
    target.tipsSec = null;
    target.tv_gift = null;
    target.askIcon = null;
    target.editTip = null;
  }
}
