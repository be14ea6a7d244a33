/*
 * Stateless helpers that read display metrics, an activity's lifecycle state and the package
 * manager.
 */
package com.selmetix.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Facts about the screen, the activity and the installed apps.
 */
public class AppUtil {

    public static int getScreenHeight(Activity activity) {
        // Pixels in the current orientation, so height and width swap on rotation.
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean isActivityFinish(Activity activity) {
        // A null activity counts as finished, so callers can use this as a guard before touching
        // it.
        if (activity == null || activity.isFinishing()) {
            return true;
        }
        // isDestroyed exists only from API 17 (JELLY_BEAN_MR1); on older systems only isFinishing
        // is checked.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed();
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed,
            // which becomes false; flags 0 asks for no extra info.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
