/*
 * Keeps the inflated root in rootView for subclasses and toggles the soft keyboard for the focused
 * view, falling back to the root when nothing has focus.
 */
package com.selmetix.base.mvp.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * A chat fragment: a DaggerMvpFragment that keeps its inflated layout in rootView for the message
 * panels, and can show or hide the soft keyboard.
 */
public abstract class DaggerMvpP2pFragment<V extends MvpView, P extends MvpPresenter<V>, C> extends DaggerMvpFragment<V, P, C> {

    protected View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reassigned on every onCreateView, so it always points at the current view hierarchy.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    protected void showKeyboard(boolean isShow) {
        Activity activity = getActivity();
        // A detached fragment has no activity through which to reach the input service, so nothing
        // is done.
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        if (isShow) {
            imm.showSoftInput(focus != null ? focus : rootView, InputMethodManager.SHOW_IMPLICIT);
        } else if (focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
