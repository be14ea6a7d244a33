/*
 * Keeps one static context, and whether it is set is all that validate checks.
 */
package com.minenor.dinner.netease.nim.uikit.contact.core.query;

import android.content.Context;

/**
 * Set-up of the contact search by spelling. The app has no contact search, so init only keeps
 * the context and validate reports whether init has run.
 */
public final class PinYin {

    private static Context context;

    private PinYin() {
    }

    public static void init(Context context) {
        // Keeps the application context, not the one passed in, so the static field never holds on
        // to an Activity.
        PinYin.context = context.getApplicationContext();
    }

    /** True once init has run. */
    public static boolean validate() {
        return context != null;
    }
}
