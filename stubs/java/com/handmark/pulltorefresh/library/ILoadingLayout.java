// Stand-in for the outside library Android-PullToRefresh (com.handmark.pulltorefresh.library, app's fork).
// Own code written from the app's calls: the labels shown by the pull indicators.
package com.handmark.pulltorefresh.library;

/** Text shown by a pull indicator while pulling, once past the threshold, and while refreshing. */
public interface ILoadingLayout {

    void setPullLabel(CharSequence label);

    void setReleaseLabel(CharSequence label);

    void setRefreshingLabel(CharSequence label);
}
