/*
 * Stateless bitmap helpers; the class cannot be instantiated.
 */
package com.minenor.dinner.netease.nim.uikit.common.media.picker.util;

import android.graphics.Bitmap;

/**
 * Bitmap helpers.
 */
public final class BitmapUtil {

    private BitmapUtil() {
    }

    /** The bitmap scaled to width × height (filtered); null for null. */
    public static Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
        // Non-positive sizes and already matching sizes return the input itself, not a copy.
        // Otherwise a new filtered bitmap is made and the input is left as it is.
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
