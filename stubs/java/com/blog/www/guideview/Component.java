// Stand-in for the outside library GuideView (com.blog.www.guideview).
// Own code written from the app's calls: a view shown by a Guide next to the highlighted target.
package com.blog.www.guideview;

import android.view.LayoutInflater;
import android.view.View;

/**
 * A piece of a guide: its view, the side of the target it sits on (ANCHOR_*), how it lines up
 * along that side (FIT_*), and an extra offset in dp.
 */
public interface Component {

    /** Left of the target. */
    int ANCHOR_LEFT = 1;
    /** Right of the target. */
    int ANCHOR_RIGHT = 2;
    /** Below the target. */
    int ANCHOR_BOTTOM = 3;
    /** Above the target. */
    int ANCHOR_TOP = 4;
    /** Centred over the target. */
    int ANCHOR_OVER = 5;

    /** Lines up with the target's left (or top) edge. */
    int FIT_START = 16;
    /** Lines up with the target's right (or bottom) edge. */
    int FIT_END = 32;
    /** Centred on the target. */
    int FIT_CENTER = 48;

    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
