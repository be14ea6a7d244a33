package com.minenor.dinner.util;

import android.util.DisplayMetrics;

import com.minenor.dinner.App;

/**
 * Screen sizes for the image grid, read from the application's resources so no Context is needed.
 */
public class MultiImageUtil {

    private static DisplayMetrics metrics() {
        return App.get().getResources().getDisplayMetrics();
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    /**
     * dp to pixels, unrounded: callers add 0.5f and cast.
     */
    public static float dpToPx(float dp) {
        return dp * metrics().density;
    }
}
