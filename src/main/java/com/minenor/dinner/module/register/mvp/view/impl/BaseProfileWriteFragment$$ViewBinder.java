/*
 * Fills the fragment's view fields from the inflated layout and wires its click handlers. Each id
 * is looked up with findRequiredView, then cast with castView wherever the field type is narrower
 * than View. The ids ll_add_avatar, civ and tv_next each get a DebouncingOnClickListener that
 * forwards the tapped view to onViewClick, where the id chooses the action. unbind nulls every
 * field that bind assigned.
 */
package com.minenor.dinner.module.register.mvp.view.impl;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.minenor.dinner.R;

/**
 * T is bounded to BaseProfileWriteFragment so the binder can write that class's package-private
 * fields directly from the same package.
 */
public class BaseProfileWriteFragment$$ViewBinder<T extends BaseProfileWriteFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for every lookup; each result is stored in a field or given a
        // listener before the next lookup overwrites it.
        View view;
        // findRequiredView fails with an error naming the quoted description when the id is absent
        // from the source, so each of these views must exist in the layout.
        view = finder.findRequiredView(source, R.id.title_bar, "field 'title_bar'");
        target.title_bar = view;
        view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
        target.rv = finder.castView(view, R.id.rv, "field 'rv'");
        view = finder.findRequiredView(source, R.id.rv_photos, "field 'rv_photos'");
        target.rv_photos = finder.castView(view, R.id.rv_photos, "field 'rv_photos'");
        view = finder.findRequiredView(source, R.id.ll_add_avatar, "field 'll_add_avatar' and method 'onViewClick'");
        target.ll_add_avatar = view;
        // The debouncing listener ignores a click that follows another too closely, so a double
        // tap does not run onViewClick twice.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onViewClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.civ, "field 'civ' and method 'onViewClick'");
        target.civ = finder.castView(view, R.id.civ, "field 'civ'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onViewClick(p0);
            }
        });
        // The field is named tvRight while the id is tv_right, so the description string quotes
        // the field name used in the error message.
        view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
        target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
        target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
        view = finder.findRequiredView(source, R.id.ll_photos, "field 'll_photos'");
        target.ll_photos = finder.castView(view, R.id.ll_photos, "field 'll_photos'");
        view = finder.findRequiredView(source, R.id.sv, "field 'sv'");
        target.sv = finder.castView(view, R.id.sv, "field 'sv'");
        // tv_next has no field, only a click listener, so unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.tv_next, "method 'onViewClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onViewClick(p0);
            }
        });
    }

    /**
     * Only the field references are cleared; the click listeners set in bind stay on the views.
     */
    @Override public void unbind(T target) {
        target.title_bar = null;
        target.rv = null;
        target.rv_photos = null;
        target.ll_add_avatar = null;
        target.civ = null;
        target.tvRight = null;
        target.tvTitle = null;
        target.tvLeft = null;
        target.ll_photos = null;
        target.sv = null;
    }
}
