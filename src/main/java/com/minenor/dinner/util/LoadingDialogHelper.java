package com.minenor.dinner.util;

import android.app.Activity;

import com.minenor.dinner.base.dialog.OpLoadingDialog;
import com.selmetix.base.utils.AppUtil;

/**
 * The one loading dialog of the app, shown over an activity while a request runs. Showing it again
 * over the same activity keeps the dialog already up; showing it over another activity moves it
 * there. hideOpLoading closes it wherever it is, and does nothing when none is up.
 */
public class LoadingDialogHelper {

    private static OpLoadingDialog sDialog;

    /**
     * Loading that the back key cannot close.
     */
    public static void showOpLoading(Activity activity) {
        show(activity, false);
    }

    /**
     * Loading that the back key closes.
     */
    public static void showOpLoadingCanCancel(Activity activity) {
        show(activity, true);
    }

    public static void hideOpLoading() {
        OpLoadingDialog dialog = sDialog;
        sDialog = null;
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (RuntimeException e) {
                // The activity's window is already gone: nothing left to close.
            }
        }
    }

    private static void show(Activity activity, boolean cancelable) {
        // A finished or missing activity has no window to show the dialog in.
        if (AppUtil.isActivityFinish(activity)) {
            return;
        }
        if (sDialog != null && sDialog.isShowing() && sDialog.getOwnerActivity() == activity) {
            sDialog.setCancelable(cancelable);
            return;
        }
        hideOpLoading();
        OpLoadingDialog dialog = new OpLoadingDialog(activity);
        dialog.setOwnerActivity(activity);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        try {
            dialog.show();
        } catch (RuntimeException e) {
            // The activity's window is closing.
            return;
        }
        sDialog = dialog;
    }
}
