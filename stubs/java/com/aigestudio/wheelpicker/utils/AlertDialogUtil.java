// Stand-in for the outside library WheelPicker (com.aigestudio.wheelpicker, the app's custom fork).
// Own code written from the app's calls: shows an AlertDialog whose whole content is a layout.
package com.aigestudio.wheelpicker.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/** Dialogs made of one of the app's layouts. */
public final class AlertDialogUtil {

    private AlertDialogUtil() {
    }

    /** Same as {@link #showAlertDialog(Context, int, boolean, boolean)}, centred. */
    public static AlertDialog showAlertDialog(Context context, int layoutRes, boolean cancelable) {
        return showAlertDialog(context, layoutRes, cancelable, false);
    }

    /**
     * Shows a dialog whose content is the given layout (so {@code dialog.findViewById} finds its
     * views at once), on a transparent window background.
     *
     * @param cancelable whether back and a touch outside close it
     * @param atBottom   true: full width at the bottom of the screen; false: centred
     * @return the dialog, already showing
     */
    public static AlertDialog showAlertDialog(Context context, int layoutRes, boolean cancelable, boolean atBottom) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
        dialog.setContentView(layoutRes);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // lets EditTexts in the layout bring up the keyboard
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            if (atBottom) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        return dialog;
    }
}
