// Stand-in for the NetEase IM SDK (NIM): the status-bar notification settings given in SDKOptions.
package com.netease.nimlib.sdk;

/** Kept as given; the in-memory service posts no status-bar notifications itself. */
public class StatusBarNotificationConfig {
    /** Activity a tap on the notification opens. */
    public Class<?> notificationEntrance;
    public int notificationSmallIconId;
    public int ledARGB;
    public int ledOnMs;
    public int ledOffMs;
    /** Sound URI as a string. */
    public String notificationSound;
}
