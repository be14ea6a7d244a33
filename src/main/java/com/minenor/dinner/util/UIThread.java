/*
 * A single PostExecutionThread whose Handler is bound to the main Looper, so posted Runnables run
 * on the main thread whatever thread posts them. The holder class builds the instance on the first
 * getInstance call.
 */
package com.minenor.dinner.util;

import android.os.Handler;
import android.os.Looper;

/**
 * 保证使用的是主线程
 */

public class UIThread implements PostExecutionThread {

    private static class LazyHolder{
        private static final UIThread INSTANCE = new UIThread();
    }

    public static UIThread getInstance()
    {
        return LazyHolder.INSTANCE;
    }

    private final Handler handler = new Handler(Looper.getMainLooper());

    private UIThread() {
    }

    @Override 
    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    @Override
    public void postDelayed(Runnable runnable, long delay) {
        // delay is in milliseconds.
        handler.postDelayed(runnable, delay);
    }
}
