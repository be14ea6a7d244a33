/*
 * Shows short toasts from text or a string resource, and pairs the network-error toast with ending
 * a page's loading indicator.
 */
package com.selmetix.base.utils;

import android.content.Context;
import android.widget.Toast;

import com.minenor.dinner.R;
import com.selmetix.base.mvp.view.MvpPageOpView;

/**
 * Short messages to the user.
 */
public class ToastUtil {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * durationMs: how long to show it, in milliseconds (up to 2 s short, longer long).
     */
    public static void showToast(Context context, String msg, int durationMs) {
        // Only the two system lengths exist, so the value just picks one: 3000 gives LENGTH_LONG,
        // exactly 2000 gives LENGTH_SHORT.
        Toast.makeText(context, msg, durationMs > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * A request failed on the network: says so and ends the view's loading indicator.
     */
    public static void showNetWorkError(Context context, MvpPageOpView view) {
        showToast(context, R.string.network_error);
        // The view may be null, in which case only the toast appears.
        if (view != null) {
            view.hideOpLoadingIndicator();
        }
    }
}
