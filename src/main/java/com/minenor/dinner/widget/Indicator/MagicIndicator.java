/*
 * Wraps a single navigator view and relays the pager's three page-change callbacks to it, so the
 * pager side only needs a reference to this container. setNavigator decides which view is shown;
 * until one is set, or after it is cleared with null, the relayed callbacks are dropped.
 */
package com.minenor.dinner.widget.Indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container of a page title strip (a CommonNavigator); ViewPagerHelper.bind feeds it the pager's
 * page changes, which it passes on to the navigator.
 */
public class MagicIndicator extends FrameLayout {

    private CommonNavigator mNavigator;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(CommonNavigator navigator) {
        // Setting the same navigator again returns here, so it is not removed and added again.
        if (mNavigator == navigator) {
            return;
        }
        // Removes every child, not only the previous navigator.
        removeAllViews();
        mNavigator = navigator;
        if (navigator != null) {
            addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mNavigator != null) {
            mNavigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        if (mNavigator != null) {
            mNavigator.onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (mNavigator != null) {
            mNavigator.onPageScrollStateChanged(state);
        }
    }
}
