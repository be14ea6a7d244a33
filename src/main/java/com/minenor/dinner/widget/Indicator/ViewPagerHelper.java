/*
 * Connects a pager to an indicator by adding a listener that forwards each page event unchanged,
 * then gives the indicator the current page.
 */
package com.minenor.dinner.widget.Indicator;

import android.support.v4.view.ViewPager;

/**
 * Links a MagicIndicator to a ViewPager so the indicator follows the pager's paging.
 */
public class ViewPagerHelper {

    /**
     * Only static use; no instances.
     */
    private ViewPagerHelper() {
    }

    /**
     * The listener captures magicIndicator, so the pager keeps it reachable for as long as the
     * listener stays registered.
     */
    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
        // Starts the indicator on the pager's current page.
        magicIndicator.onPageSelected(viewPager.getCurrentItem());
    }
}
