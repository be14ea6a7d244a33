/*
 * Gives the text shown for a team notification message. The single static method ignores the team
 * id, sender and attachment and always returns the same label, and the private constructor leaves
 * nothing to instantiate.
 */
package com.minenor.dinner.netease.nim.uikit.session.helper;

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;

/**
 * Texts of team notification messages.
 */
public final class TeamNotificationHelper {

    private TeamNotificationHelper() {
    }

    /**
     * The text of a team notification. The IM service's notification attachment says nothing
     * about what changed, so the text is the generic "[群通知]".
     */
    public static String getTeamNotificationText(String tid, String fromAccount, NotificationAttachment attachment) {
        return "[群通知]";
    }
}
