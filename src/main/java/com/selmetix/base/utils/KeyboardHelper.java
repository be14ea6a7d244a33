/*
 * Uses the activity's InputMethodManager to hide the soft keyboard from the focused view or to
 * toggle it.
 */
package com.selmetix.base.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard.
 */
public class KeyboardHelper {

    public static void hideKeyBoard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // Hiding needs a window token; with no focused view nothing is done.
        if (focus != null) {
            imm(activity).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static void showOrHideKeyBoard(Activity activity) {
        // Toggles the keyboard's visibility; 0 is the show flag and HIDE_NOT_ALWAYS the hide flag.
        imm(activity).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private static InputMethodManager imm(Activity activity) {
        return (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
