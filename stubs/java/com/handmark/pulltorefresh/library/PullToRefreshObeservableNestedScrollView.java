// Stand-in for the outside library Android-PullToRefresh (com.handmark.pulltorefresh.library, app's fork).
// Own code written from the app's calls.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;

/** Pull to refresh around an ObservableNestedScrollView (the class name's spelling is the app's). */
public class PullToRefreshObeservableNestedScrollView extends PullToRefreshBase<ObservableNestedScrollView> {

    public PullToRefreshObeservableNestedScrollView(Context context) {
        super(context);
    }

    public PullToRefreshObeservableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ObservableNestedScrollView createRefreshableView(Context context, AttributeSet attrs) {
        return new ObservableNestedScrollView(context, attrs);
    }
}
