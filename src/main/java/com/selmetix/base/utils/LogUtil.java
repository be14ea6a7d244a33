/*
 * Forwards error-level messages to Android's Log under the caller's tag.
 */
package com.selmetix.base.utils;

import android.util.Log;

/**
 * Logging.
 */
public class LogUtil {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
