/*
 * Binds four views of the gift screen layout to fields of a MyGiftFragment: bind looks each one up
 * by id, casts it to the field's type and assigns it, and unbind clears the same fields so the
 * fragment no longer holds the views.
 */
package com.minenor.dinner.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.minenor.dinner.R;

public class MyGiftFragment$$ViewBinder<T extends com.minenor.dinner.module.mine.MyGiftFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description if the id is absent from
        // source, so every one of these views must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.edit_back, "field 'editBack'");
        target.editBack = (ImageView) finder.castView(view, R.id.edit_back, "field 'editBack'");
        view = finder.findRequiredView(source, R.id.notifycation_list, "field 'contentView'");
        target.contentView = (PullToRefreshListView) finder.castView(view, R.id.notifycation_list, "field 'contentView'");
        view = finder.findRequiredView(source, R.id.emty_tip, "field 'emtyTip'");
        target.emtyTip = (TextView) finder.castView(view, R.id.emty_tip, "field 'emtyTip'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.editBack = null;
        target.contentView = null;
        target.emtyTip = null;
    }
}
