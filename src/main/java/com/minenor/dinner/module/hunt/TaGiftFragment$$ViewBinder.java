/*
 * Binds the TaGiftFragment's back ImageView and gift grid to their layout ids, and clears both
 * fields on unbind.
 */
package com.minenor.dinner.module.hunt;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.minenor.dinner.R;
import com.minenor.dinner.widget.ExpandGridView;

public class TaGiftFragment$$ViewBinder<T extends TaGiftFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the given field description if the id is missing from the
    // layout, and castView then assigns the typed view.
    view = finder.findRequiredView(source, R.id.edit_back, "field 'back'");
    target.back = finder.castView(view, R.id.edit_back, "field 'back'");
    view = finder.findRequiredView(source, R.id.gift_gridview, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gift_gridview, "field 'gridView'");
  }

  @Override
  public void unbind(T target) {
    target.back = null;
    target.gridView = null;
  }
}
