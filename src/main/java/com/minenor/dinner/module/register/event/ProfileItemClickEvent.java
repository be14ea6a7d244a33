/*
 * Event pairing an Android View with an int position. The constructor takes the view first, and
 * with no setters both stay as constructed.
 */
package com.minenor.dinner.module.register.event;

import android.view.View;

public class ProfileItemClickEvent {

    private int position;
    private View view;

    public ProfileItemClickEvent(View view, int position) {
        this.position = position;
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public int getPosition() {
        return position;
    }
}
