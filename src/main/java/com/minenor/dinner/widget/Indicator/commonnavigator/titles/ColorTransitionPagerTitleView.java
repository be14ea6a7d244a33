/*
 * Overrides only the scroll callback. Selection still snaps to the end colours, while scroll
 * progress blends them channel by channel.
 */
package com.minenor.dinner.widget.Indicator.commonnavigator.titles;

import android.animation.ArgbEvaluator;
import android.content.Context;

/**
 * Pager title whose text colour blends gradually between the normal and the selected colour as
 * its page scrolls in and out.
 */
public class ColorTransitionPagerTitleView extends SimplePagerTitleView {

    private final ArgbEvaluator mArgbEvaluator = new ArgbEvaluator();

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelectionFraction(int index, int totalCount, float fraction) {
        // Fraction 0 gives mNormalColor, 1 gives mSelectedColor, and 0.5 gives the midpoint of
        // each ARGB channel.
        setTextColor((Integer) mArgbEvaluator.evaluate(fraction, mNormalColor, mSelectedColor));
    }
}
