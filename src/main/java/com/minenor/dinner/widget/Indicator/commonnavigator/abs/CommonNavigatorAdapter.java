/*
 * Abstract source that a navigator asks for the page count, a title view for each index and its
 * single indicator.
 */
package com.minenor.dinner.widget.Indicator.commonnavigator.abs;

import android.content.Context;

/**
 * Supplies a CommonNavigator with its titles (one per page) and its indicator.
 */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
