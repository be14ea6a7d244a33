package com.minenor.dinner.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Base of the app's own dialogs: no title, a content view the subclass inflates with inflate,
 * and a choice of window sizes. Subclasses listen to their buttons through onClick.
 */
public class BaseDialog extends Dialog implements View.OnClickListener {

    /** Width of the usual dialog, as a share of the screen width. */
    private static final float WIDTH_NORMAL = 0.85f;
    /** Width of the small dialog. */
    private static final float WIDTH_LITTLE = 0.72f;

    protected LayoutInflater inflate;

    public BaseDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        inflate = LayoutInflater.from(context);
    }

    /**
     * Subclasses handle their buttons here and call super first.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * Shows the dialog unless the activity it belongs to is finishing.
     */
    public void dialogShow() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        show();
    }

    /**
     * Closes the dialog if it is showing.
     */
    public void dialogClose() {
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * The usual size: most of the screen width, as tall as the content, in the centre.
     */
    public void setAreaFixSreen() {
        setAreaFixSreen(false);
    }

    /**
     * The usual size, or a narrower one when little is true.
     */
    public void setAreaFixSreen(boolean little) {
        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        float share = little ? WIDTH_LITTLE : WIDTH_NORMAL;
        setWindowArea((int) (screenWidth * share), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The whole screen.
     */
    public void setAreaFixFullSreen() {
        setWindowArea(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * The full screen width, as tall as the content (the list of refusal reasons).
     */
    public void setAreaFixReasonFullSreen() {
        setWindowArea(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void setWindowArea(int width, int height) {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setLayout(width, height);
        window.setGravity(Gravity.CENTER);
    }
}
