/*
 * Binds the phone-entry screen's views onto the fragment's fields and sends clicks on four of them
 * to its one click handler. unbind clears those same fields. bind must run against the inflated
 * layout before any field is used, and each required lookup fails if its id is missing.
 */
package com.minenor.dinner.module.register.mvp.view.impl;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.minenor.dinner.R;

@SuppressWarnings("unchecked")
public class InputPhoneFragment$$ViewBinder<T extends InputPhoneFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
        target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
        view = finder.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClick'");
        target.tv_next = finder.castView(view, R.id.tv_next, "field 'tv_next'");
        // Every listener here forwards to onViewClick, which tells the views apart by id. The
        // debouncing base class drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_phone_delete, "field 'iv_phone_delete' and method 'onViewClick'");
        // Assigned without a cast because the field is declared as a plain View.
        target.iv_phone_delete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The tv_left id is bound to the ivLeft field, which is an ImageView.
        view = finder.findRequiredView(source, R.id.tv_left, "field 'ivLeft' and method 'onViewClick'");
        target.ivLeft = finder.castView(view, R.id.tv_left, "field 'ivLeft'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.tv_app_agreement, "field 'tv_app_agreement' and method 'onViewClick'");
        target.tv_app_agreement = finder.castView(view, R.id.tv_app_agreement, "field 'tv_app_agreement'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.et_phone = null;
        target.tv_next = null;
        target.iv_phone_delete = null;
        target.ivLeft = null;
        target.titleBar = null;
        target.tv_app_agreement = null;
    }
}
