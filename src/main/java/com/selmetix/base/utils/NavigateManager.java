/*
 * Static helpers that build intents for screen changes, put the optional single parameter under
 * EXTRA_PARAM and read it back on the receiving screen. The receiver must use the getter that
 * matches how the value was put, Serializable or Parcelable.
 */
package com.selmetix.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Moves between screens. overlay starts a screen on top of the current one; forward starts it and
 * closes the current one. The one parameter a screen takes travels under EXTRA_PARAM.
 */
public class NavigateManager {

    /**
     * Every put and get here uses this one key, so a screen receives at most one parameter.
     */
    public static final String EXTRA_PARAM = "parcelable_extra_key";

    public static void overlay(Context context, Class<? extends Activity> target) {
        // Goes through intent() so that a non-activity context, such as the application, can start
        // the screen.
        context.startActivity(intent(context, target));
    }

    public static void overlay(Context context, Class<? extends Activity> target, Serializable param) {
        context.startActivity(intent(context, target).putExtra(EXTRA_PARAM, param));
    }

    public static void overlay(Context context, Class<? extends Activity> target, Parcelable param) {
        context.startActivity(intent(context, target).putExtra(EXTRA_PARAM, param));
    }

    public static void forward(Activity activity, Class<? extends Activity> target) {
        // Starts the next screen before finishing this one, so the back stack no longer holds the
        // current screen.
        activity.startActivity(new Intent(activity, target));
        activity.finish();
    }

    public static void forward(Activity activity, Class<? extends Activity> target, Serializable param) {
        activity.startActivity(new Intent(activity, target).putExtra(EXTRA_PARAM, param));
        activity.finish();
    }

    public static void startForResult(Activity activity, Class<? extends Activity> target, int requestCode, Serializable param) {
        // The target's reply arrives in this activity's onActivityResult with the same
        // requestCode.
        activity.startActivityForResult(new Intent(activity, target).putExtra(EXTRA_PARAM, param), requestCode);
    }

    public static Serializable getSerializableExtra(Activity activity) {
        // Null when the screen was opened without a parameter.
        return activity.getIntent().getSerializableExtra(EXTRA_PARAM);
    }

    public static Parcelable getParcelableExtra(Activity activity) {
        return activity.getIntent().getParcelableExtra(EXTRA_PARAM);
    }

    private static Intent intent(Context context, Class<? extends Activity> target) {
        Intent intent = new Intent(context, target);
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a context that
        // is not an activity; an activity context keeps the new screen in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
