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

    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * A request failed on the network: says so and ends the view's loading indicator.
     */
    public static void showNetWorkError(Context context, MvpPageOpView view) {
        showToast(context, R.string.network_error);
        if (view != null) {
            view.hideOpLoadingIndicator();
        }
    }
}
