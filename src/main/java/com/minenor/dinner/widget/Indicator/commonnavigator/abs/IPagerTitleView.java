/*
 * Contract between a navigator and each of its title views: the selection callbacks change how the
 * title looks, and the content edges let an indicator line up with the text instead of the whole
 * slot.
 */
package com.minenor.dinner.widget.Indicator.commonnavigator.abs;

/**
 * One title of a CommonNavigator. The navigator tells it when its page becomes or stops being the
 * current one and, while the pager scrolls, how much of its page is shown.
 */
public interface IPagerTitleView {

    /**
     * index is this title's page.
     */
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /**
     * While the pager scrolls: the share of this title's page on screen, from 0 (none) to 1 (all).
     */
    void onSelectionFraction(int index, int totalCount, float fraction);

    /**
     * Left edge of the visible content (e.g. the text) in this view's own coordinates.
     */
    int getContentLeft();

    /**
     * Right edge of the visible content in this view's own coordinates.
     */
    int getContentRight();
}
