// Stand-in for the outside library SwipeMenuListView (com.baoyz.swipemenulistview).
// Own code written from the app's calls.
package com.baoyz.swipemenulistview;

/** Fills the menu of a row. */
public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
