/*
 * Event holding an int sequence together with an Android View, both set by the constructor; it
 * keeps a reference to the View object itself.
 */
package com.minenor.dinner.module.hunt.event;

import android.view.View;

public class SearchItemClickEvent {
    private int sequence;
    private View view;

    public SearchItemClickEvent(int sequence, View view) {
        this.sequence = sequence;
        this.view = view;
    }

    public int getSequence() {
        return sequence;
    }

    public View getView() {
        return view;
    }
}
