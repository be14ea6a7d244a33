/*
 * Stand-in for the Ping++ payment SDK (com.pingplusplus.android.Pingpp).
 *
 * No payment channel is reached and no money moves. createPayment answers the caller, on the main
 * thread after it returns, through the caller's onActivityResult with request code
 * REQUEST_CODE_PAYMENT, result code Activity.RESULT_OK and the extra "pay_result":
 *
 *   "cancel"   by default: every payment is answered as not paid (the payer backed out);
 *   "success"  only for the one payment that follows a test's own call to succeedNextPayment().
 *
 * A cancelled answer also carries "error_msg" and "extra_msg" saying it came from the stand-in.
 * The charge string is not parsed; getLastCharge() returns the last one given, for tests.
 */
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import java.lang.reflect.Method;

public final class Pingpp {

    /** Request code of the payment answer (the stand-in's own value; fits a support Fragment). */
    public static final int REQUEST_CODE_PAYMENT = 0x5a71;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static boolean nextPaid;
    private static String lastCharge;

    private Pingpp() {
    }

    /**
     * Test hook: the next payment (only that one) is answered "success". Nothing but a test's own
     * call makes a payment succeed.
     */
    public static synchronized void succeedNextPayment() {
        nextPaid = true;
    }

    /** The charge string of the last createPayment call, or null; for tests. */
    public static synchronized String getLastCharge() {
        return lastCharge;
    }

    public static void createPayment(final Fragment fragment, String charge) {
        final Intent data = answer(charge);
        // No payment screen is opened, unlike the Ping++ SDK, which starts its own activity for a
        // result; the prepared answer is posted to the main thread instead, and it is dropped if
        // the fragment is no longer added.
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (fragment.isAdded()) {
                    fragment.onActivityResult(REQUEST_CODE_PAYMENT, Activity.RESULT_OK, data);
                }
            }
        });
    }

    public static void createPayment(final Activity activity, String charge) {
        final Intent data = answer(charge);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                // An activity that is finishing gets no answer; otherwise its onActivityResult is
                // called directly, with no activity launched in between.
                if (!activity.isFinishing()) {
                    deliver(activity, REQUEST_CODE_PAYMENT, Activity.RESULT_OK, data);
                }
            }
        });
    }

    private static synchronized Intent answer(String charge) {
        lastCharge = charge;
        boolean paid = nextPaid;
        nextPaid = false;
        Intent data = new Intent();
        if (paid) {
            data.putExtra("pay_result", "success");
        } else {
            data.putExtra("pay_result", "cancel");
            data.putExtra("error_msg", "not paid (payment stand-in)");
            data.putExtra("extra_msg", "the Ping++ stand-in answers every payment as not paid");
        }
        return data;
    }

    /** Calls the activity's (protected) onActivityResult, as the framework would. */
    private static void deliver(Activity activity, int requestCode, int resultCode, Intent data) {
        try {
            Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            m.setAccessible(true);
            m.invoke(activity, requestCode, resultCode, data);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot deliver the payment result", e);
        }
    }
}
