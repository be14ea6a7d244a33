/*
 * Connects MyDateAdapter.ViewHolder's seven view fields to the row layout for ButterKnife. bind
 * finds each id with findRequiredView, passing a field description for the error raised when the
 * view is absent, then casts it to the field's type with castView. unbind sets the same seven
 * fields back to null, so a released holder no longer points at its views.
 */
package com.minenor.dinner.module.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.minenor.dinner.R;

public class MyDateAdapter$ViewHolder$$ViewBinder<T extends MyDateAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field is assigned right after its lookup. A missing id stops binding with an error that
     * names the field in the description string.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_signup, "field 'tv_signup'");
        target.tv_signup = finder.castView(view, R.id.tv_signup, "field 'tv_signup'");
        view = finder.findRequiredView(source, R.id.tv_redpkg, "field 'tv_redpkg'");
        target.tv_redpkg = finder.castView(view, R.id.tv_redpkg, "field 'tv_redpkg'");
        view = finder.findRequiredView(source, R.id.tv_site, "field 'tv_site'");
        target.tv_site = finder.castView(view, R.id.tv_site, "field 'tv_site'");
        view = finder.findRequiredView(source, R.id.tv_delete, "field 'tv_delete'");
        target.tv_delete = finder.castView(view, R.id.tv_delete, "field 'tv_delete'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
        target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
        view = finder.findRequiredView(source, R.id.iv_speed_flag, "field 'iv_speed_flag'");
        target.iv_speed_flag = finder.castView(view, R.id.iv_speed_flag, "field 'iv_speed_flag'");
        view = finder.findRequiredView(source, R.id.date_bg, "field 'date_bg'");
        target.date_bg = finder.castView(view, R.id.date_bg, "field 'date_bg'");
    }

    /**
     * Clears every field that bind set, and no others.
     */
    @Override public void unbind(T target) {
        target.tv_signup = null;
        target.tv_redpkg = null;
        target.tv_site = null;
        target.tv_delete = null;
        target.tv_time = null;
        target.iv_speed_flag = null;
        target.date_bg = null;
    }
}
