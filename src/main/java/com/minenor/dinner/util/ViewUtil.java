package com.minenor.dinner.util;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

/**
 * View helpers.
 */
public class ViewUtil {

    /**
     * Ends a fling and any drag in progress, so the list stops where it is at once.
     */
    public static void forceStopRecyclerViewScroll(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
        recyclerView.dispatchTouchEvent(cancel);
        cancel.recycle();
        recyclerView.stopScroll();
    }
}
