package com.minenor.dinner.widget.Indicator.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/**
 * The mark (e.g. a line) a CommonNavigator draws under its titles to show the current page.
 */
public interface IPagerIndicator {

    /**
     * Where the titles are, in the navigator's coordinates: the whole slot of each title and the
     * part its content (text) takes.
     */
    void onTitlePositions(List<Rect> titleBounds, List<Rect> contentBounds);

    /**
     * The pager shows page position plus positionOffset (0 to 1) of the next one.
     */
    void onPageScrolled(int position, float positionOffset);
}
