/*
 * A centered dialog showing the loading layout, styled with loading_dialog unless another theme is
 * given, that closes itself whenever its window loses focus.
 */
package com.minenor.dinner.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.minenor.dinner.R;

public class OpLoadingDialog extends Dialog {
    private TextView tv_upload_percent;

    public OpLoadingDialog(Context context) {
        this(context, R.style.loading_dialog);
    }

    public OpLoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.wd_layout_op_loading);

        // Centering goes through the window attributes and is set after setContentView has created
        // the dialog's content.
        if (getContext() != null)
            getWindow().getAttributes().gravity = Gravity.CENTER;
    }

    // Closes the dialog as soon as its window loses focus.
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        if (!hasFocus) {
            dismiss();
        }
    }
}
