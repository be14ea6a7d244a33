/*
 * Builds a menu dialog in code, with no layout file: a white vertical column whose first child is
 * the hidden title, then one text row per addItem call, in call order. setTitle shows or hides
 * that first child. Each row's click closes the dialog and then runs its listener. Sizes are given
 * in dp and turned into pixels by dp against the screen density.
 */
package com.minenor.dinner.netease.nim.uikit.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A menu dialog: an optional title over a column of items; tapping an item closes the dialog
 * and runs the item's listener.
 */
public class CustomAlertDialog extends Dialog {

    /** Runs when its item is tapped. */
    public interface onSeparateItemClickListener {
        void onClick();
    }

    private final LinearLayout root;
    private final TextView titleView;

    public CustomAlertDialog(Context context) {
        super(context);
        // Must come before setContentView, since Android accepts window features only before
        // content is added; it drops the window's own title bar and leaves the title to titleView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setMinimumWidth(dp(260));
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(Color.BLACK);
        titleView.setPadding(dp(20), dp(16), dp(20), dp(12));
        titleView.setVisibility(View.GONE);
        // Added first and never moved, so the title always sits above every item added later.
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        // Taps outside close the dialog without running any listener.
        setCanceledOnTouchOutside(true);
    }

    /** The title over the items; none when empty. */
    public void setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    /** Adds an item under the ones added before. */
    public void addItem(String text, final onSeparateItemClickListener listener) {
        TextView item = new TextView(getContext());
        item.setText(text);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        item.setTextColor(Color.DKGRAY);
        item.setGravity(Gravity.CENTER_VERTICAL);
        item.setMinHeight(dp(48));
        item.setPadding(dp(20), 0, dp(20), 0);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes first, so the dialog is gone even if the listener throws; with a null
                // listener the tap only closes it.
                dismiss();
                if (listener != null) {
                    listener.onClick();
                }
            }
        });
        root.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private int dp(int value) {
        // The float result is truncated: at density 1.5, dp(20) is 30 px and dp(260) is 390 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }
}
