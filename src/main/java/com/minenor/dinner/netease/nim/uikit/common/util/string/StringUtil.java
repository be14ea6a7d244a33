/*
 * Null-aware emptiness check and resource formatting.
 */
package com.minenor.dinner.netease.nim.uikit.common.util.string;

import android.content.Context;

/**
 * String helpers.
 */
public final class StringUtil {

    private StringUtil() {
    }

    /** True for null and "". */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** The string resource formatted with the arguments (as String.format). */
    public static String format(Context context, int resId, Object... args) {
        // Every call goes through the formatter, so a literal percent sign in the resource must be
        // written as %%, even with no args.
        return context.getString(resId, args);
    }
}
