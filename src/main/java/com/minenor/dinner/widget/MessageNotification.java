/*
 * Posts and cancels five kinds of status-bar notification, each under its own fixed id. That id is
 * used both as the notification id and as the PendingIntent request code. Each activeX method does
 * nothing until init has fetched the NotificationManager. With enable true, it builds a fresh
 * Notification into its field and posts it under that id, replacing an earlier one. With enable
 * false, it cancels that id. Every builder goes through makeNotification, which sets the shared
 * text, icon and alert defaults.
 */
package com.minenor.dinner.widget;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.minenor.dinner.R;
import com.minenor.dinner.SplashActivity;
import com.minenor.dinner.base.activity.H5Activity;
import com.minenor.dinner.base.bean.H5Param;
import com.minenor.dinner.module.hunt.activity.TaProfileActivity;
import com.minenor.dinner.module.mine.ChargeActivity;
import com.minenor.dinner.netease.nim.uikit.session.SessionCustomization;

/**
 * Status bar notification
 */
public class MessageNotification {

    /**
     * Posting again under the same id replaces the visible notification. Distinct request codes
     * also keep PendingIntents apart: chat and main both open SplashActivity with the same flag,
     * and only their codes separate them.
     */
    private final static int CALLING_NOTIFY_ID = 111;
    private final static int CHAT_NOTIFY_ID = 112;
    private final static int TO_MAIN_NOTIFY_ID = 113;
    private final static int TO_TA_NOTIFY_ID = 114;
    /**
     * Used for the charge notification.
     */
    private final static int TO_CHART_NOTIFY_ID = 115;

    private Context context;
    /**
     * Stays null until init runs; every active method returns early while it is null.
     */
    private NotificationManager notificationManager;

    /**
     * Each notification is built anew for every push, with that push's title, text and target.
     */
    private Notification callingNotification;
    private Notification chatNotification;
    private Notification toMainNotification;
    private Notification toTaNotification;
    private Notification toChargeNotification;

    /**
     * Only stores the context; init must be called before anything can be posted.
     */
    public MessageNotification(Context context) {
        this.context = context;
    }

    /**
     * Safe to call again; it just fetches the same system service.
     */
    public void init() {
        notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Opens H5Activity on the given url, passing an H5Param as the extra. FLAG_UPDATE_CURRENT
     * replaces the extras of a live PendingIntent with this request code, so a tap on an older
     * notification opens the newest url.
     */
    private void buildH5Notification(String url, String title, String cotent) {
            Intent localIntent = new Intent();
            localIntent.setClass(context, H5Activity.class);
            localIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            H5Param h5Param = new H5Param();
            h5Param.setTargetUrl(url);
            localIntent.putExtra("parcelable_extra_key", h5Param);
            int icon = R.drawable.app_logo;
            PendingIntent pendingIntent = PendingIntent.getActivity(context, CALLING_NOTIFY_ID, localIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            callingNotification = makeNotification(pendingIntent, title, cotent, cotent, icon, false, true);
    }

    private void buildToMainNotification(String title, String cotent) {
            Intent localIntent = new Intent();
            localIntent.setClass(context, SplashActivity.class);
            localIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            int icon = R.drawable.app_logo;
            PendingIntent pendingIntent = PendingIntent.getActivity(context, TO_MAIN_NOTIFY_ID, localIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            toMainNotification = makeNotification(pendingIntent, title, cotent, cotent, icon, false, true);
    }

    /**
     * taId travels as a plain String extra under the same key the H5 intent uses for its H5Param.
     * No launch flag is set here.
     */
    private void buildToTaNotification(String taId, String title, String cotent) {
            Intent localIntent = new Intent();
            localIntent.setClass(context, TaProfileActivity.class);
            localIntent.putExtra("parcelable_extra_key",taId);
            int icon = R.drawable.app_logo;
            PendingIntent pendingIntent = PendingIntent.getActivity(context, TO_TA_NOTIFY_ID, localIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            toTaNotification = makeNotification(pendingIntent, title, cotent, cotent, icon, false, true);
    }

    /**
     * No launch flag is set, unlike the main, chat and H5 intents.
     */
    private void buildToChargeNotification(String title, String cotent) {
            Intent localIntent = new Intent();
            localIntent.setClass(context, ChargeActivity.class);
            int icon = R.drawable.app_logo;
            PendingIntent pendingIntent = PendingIntent.getActivity(context, TO_CHART_NOTIFY_ID, localIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            toChargeNotification = makeNotification(pendingIntent, title, cotent, cotent, icon, false, true);
    }
    /**
     * Only title and cotent shape the result. It opens SplashActivity, the same target as the main
     * notification, but under CHAT_NOTIFY_ID.
     */
    private void buildChatNotification(String account, SessionCustomization sessionCustomization,
                                       IMMessage anchorMessage, String title, String cotent) {
            Intent localIntent = new Intent();
            localIntent.setClass(context, SplashActivity.class);
            localIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            int icon = R.drawable.app_logo;
            PendingIntent pendingIntent = PendingIntent.getActivity(context, CHAT_NOTIFY_ID, localIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            chatNotification = makeNotification(pendingIntent, title, cotent, cotent, icon, false, true);
    }

    /**
     * Every caller passes cotent again as the ticker. Auto-cancel removes the notification when it
     * is tapped, and private visibility limits what the lock screen shows.
     */
    private Notification makeNotification(PendingIntent pendingIntent, String title, String cotent, String ticker,
                                          int icon, boolean ring, boolean vibrate) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setContentTitle(title)
                .setContentText(cotent)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setTicker(ticker)
                .setSmallIcon(icon)
                .setVisibility(Notification.VISIBILITY_PRIVATE);

        // Lights are always on. For example, ring=false and vibrate=true, which every caller here
        // passes, give DEFAULT_LIGHTS | DEFAULT_VIBRATE with no sound.
        int defaults = Notification.DEFAULT_LIGHTS;
        if (vibrate) {
            defaults |= Notification.DEFAULT_VIBRATE;
        }
        if (ring) {
            defaults |= Notification.DEFAULT_SOUND;
        }
        builder.setDefaults(defaults);
        Notification notification = builder.build();
        return notification;
    }

    /**
     * enable true rebuilds and reposts under CALLING_NOTIFY_ID, replacing any visible one; false
     * removes it.
     */
    public void activeCallingNotification(boolean enable, String url, String title, String cotent) {
        if (notificationManager == null) {
            return;
        }
        if (enable) {
            buildH5Notification(url, title, cotent);
            notificationManager.notify(CALLING_NOTIFY_ID, callingNotification);
        } else {
            notificationManager.cancel(CALLING_NOTIFY_ID);
        }
    }

    /**
     * Same pattern as the other active methods, under TO_MAIN_NOTIFY_ID.
     */
    public void activeToMainNotification(boolean enable, String title, String cotent) {
        if (notificationManager == null) {
            return;
        }
        if (enable) {
            buildToMainNotification(title, cotent);
            notificationManager.notify(TO_MAIN_NOTIFY_ID, toMainNotification);
        } else {
            notificationManager.cancel(TO_MAIN_NOTIFY_ID);
        }
    }
    /**
     * Same pattern, posting and cancelling under TO_CHART_NOTIFY_ID.
     */
    public void activeToChargeNotification(boolean enable, String title, String cotent) {
        if (notificationManager == null) {
            return;
        }
        if (enable) {
            buildToChargeNotification(title, cotent);
            notificationManager.notify(TO_CHART_NOTIFY_ID, toChargeNotification);
        } else {
            notificationManager.cancel(TO_CHART_NOTIFY_ID);
        }
    }
    /**
     * taId comes last here but first in buildToTaNotification, so callers must keep this order.
     */
    public void activeToTaNotification(boolean enable, String title, String cotent, String taId) {
        if (notificationManager == null) {
            return;
        }
        if (enable) {
            buildToTaNotification(taId, title, cotent);
            notificationManager.notify(TO_TA_NOTIFY_ID, toTaNotification);
        } else {
            notificationManager.cancel(TO_TA_NOTIFY_ID);
        }
    }
    /**
     * Same pattern, under CHAT_NOTIFY_ID; the session arguments are handed through to the builder
     * unchanged.
     */
    public void activeChatNotification(boolean enable,
                                       String account, SessionCustomization sessionCustomization,
                                       IMMessage anchorMessage, String title, String cotent) {
        if (notificationManager == null) {
            return;
        }
        if (enable) {
            buildChatNotification(account, sessionCustomization, anchorMessage, title, cotent);
            notificationManager.notify(CHAT_NOTIFY_ID, chatNotification);
        } else {
            notificationManager.cancel(CHAT_NOTIFY_ID);
        }
    }
}
