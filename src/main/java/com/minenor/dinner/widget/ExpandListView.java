/*
 * A ListView that reports the height of all its items, so the scrolling parent handles the
 * scrolling.
 */
package com.minenor.dinner.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView that takes the full height of all its items, for use inside a scrolling parent (it does
 * not scroll itself).
 */
public class ExpandListView extends ListView {

    public ExpandListView(Context context) {
        super(context);
    }

    public ExpandListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with the largest size makes the list measure every item.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The width spec passes through unchanged. The shift keeps the size within the 30 bits a
        // MeasureSpec holds.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
