/*
 * Shows a toast-style message by adding one inflated layout straight to the WindowManager. A
 * single static view, one set of LayoutParams and one Handler are shared across calls. init runs
 * once, on the first show. Each show cancels the pending hide, posts a runnable that sets the text
 * and re-attaches the view, then schedules the hide after the given duration. A newer message
 * therefore resets the timer instead of being hidden early by an older one.
 */
package com.minenor.dinner.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.minenor.dinner.R;

/**
 * 不复杂的Toast的方式
 */
public class ToastUtil {

    /**
     * Durations are milliseconds, passed to postDelayed.
     */
    public static final int LENGTH_SHORT = 2000;

    public static final int LENGTH_LONG = 3500;

    private static int mGravity;

    private static View mNextView;

    private static WindowManager mWM;

    private static final WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();

    /**
     * new Handler() binds to the Looper of the thread that first loads this class, so that thread
     * must have a Looper; the add and remove runnables run there.
     */
    private static Handler mHanlder = new Handler();

    /**
     * Configuration.getLayoutDirection needs API 17.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private static void init(Context context) {
        mGravity = Gravity.CENTER;
        // Inflated once with no parent; every later show reuses this view.
        mNextView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.cnlib_toast_dialog, null);

        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.format = PixelFormat.TRANSLUCENT;
        mParams.windowAnimations = android.R.style.Animation_Toast;
        mParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        mParams.setTitle("Toast");
        mParams.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;

        mWM = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        final Configuration config = mNextView.getContext().getResources().getConfiguration();
        final int gravity = Gravity.getAbsoluteGravity(mGravity, config.getLayoutDirection());
        mParams.gravity = gravity;
        // With CENTER neither fill mask matches, so both weights stay unset.
        if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.FILL_HORIZONTAL) {
            mParams.horizontalWeight = 1.0f;
        }
        if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.FILL_VERTICAL) {
            mParams.verticalWeight = 1.0f;
        }
        mParams.x = 0;
        mParams.y = 0;
        mParams.packageName = context.getPackageName();
    }

    public static void show(final Context context, final CharSequence text, final int duration) {
        if (context == null) {
            throw new RuntimeException("context is null");
        }
        // The view and the WindowManager are kept after the first call, so later contexts are used
        // only for the null check.
        if (mWM == null || mNextView == null) {
            init(context);
        }

        // 取消上一个显示，新的toast接着显示
        mHanlder.removeCallbacks(cancelRunable);

        // 再开启一个吐司
        mHanlder.post(new Runnable() {
            @Override
            public void run() {
                TextView tv = (TextView) mNextView.findViewById(R.id.tv_content);
                tv.setText(text);
                // Removed first because the view is added again below, and adding a view that is
                // already attached would fail.
                if (mNextView.getParent() != null) {
                    mWM.removeView(mNextView);
                }
                mWM.addView(mNextView, mParams);
            }
        });
        // e.g. LENGTH_SHORT hides the view 2000 ms after this call.
        mHanlder.postDelayed(cancelRunable, duration);
    }

    private static Runnable cancelRunable = new Runnable() {
        @Override
        public void run() {
            cancel();
        }
    };

    /**
     * close the toast quickly
     */
    public static void cancel() {
        // Skips removal when the view was never shown or is already detached.
        if (mNextView != null && mNextView.getParent() != null) {
            mWM.removeViewImmediate(mNextView);
        }
    }
}
