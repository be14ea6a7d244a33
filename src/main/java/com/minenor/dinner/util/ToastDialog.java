package com.minenor.dinner.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.minenor.dinner.R;

/**
 * A short message in the middle of the screen, drawn with the cnlib_toast_dialog box. A new message
 * replaces the one still showing. A null context or an empty message shows nothing; a call off the
 * main thread is moved onto it.
 */
public class ToastDialog {

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private static Toast sToast;

    public static void showToast(Context context, final String msg) {
        if (context == null || msg == null || msg.length() == 0) {
            return;
        }
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(appContext, msg);
        } else {
            sMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    show(appContext, msg);
                }
            });
        }
    }

    private static void show(Context context, String msg) {
        if (sToast != null) {
            sToast.cancel();
        }
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        View view = LayoutInflater.from(context).inflate(R.layout.cnlib_toast_dialog, null);
        ((TextView) view.findViewById(R.id.tv_content)).setText(msg);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        sToast = toast;
    }
}
