/*
 * Finds the on-screen row of a ListView item by its adapter index.
 */
package com.minenor.dinner.netease.nim.uikit.common.ui.listview;

import android.view.View;
import android.widget.ListView;

/**
 * ListView helpers.
 */
public final class ListViewUtil {

    private ListViewUtil() {
    }

    /**
     * The tag (the view holder) of the row showing adapter item {@code index} (header views not
     * counted), or null when that row is not on screen.
     */
    public static Object getViewHolderByIndex(ListView listView, int index) {
        int position = index + listView.getHeaderViewsCount();
        // Child views cover only the visible rows: with one header and first visible position 3,
        // index 4 is position 5 and child 2.
        int child = position - listView.getFirstVisiblePosition();
        if (child < 0 || child >= listView.getChildCount()) {
            return null;
        }
        View view = listView.getChildAt(child);
        return view == null ? null : view.getTag();
    }
}
