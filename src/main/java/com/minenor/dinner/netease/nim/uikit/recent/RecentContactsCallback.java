/*
 * Declares the calls between the recent-contacts list and the screen hosting it; rows reach it for
 * digests through the adapter's getCallback.
 */
package com.minenor.dinner.netease.nim.uikit.recent;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * The host of a recent-contacts list: told of loading, unread counts and taps, and asked for the
 * digests of messages the UI kit cannot describe itself.
 */
public interface RecentContactsCallback {
    /** The recent contacts have been loaded for the first time. */
    void onRecentContactsLoaded();

    /** The total unread count changed. */
    void onUnreadCountChange(int unreadCount);

    /**
     * Gets the contact behind the tapped row.
     */
    void onItemClick(RecentContact recent);

    /** The digest of a message with this attachment, or null for the default. */
    String getDigestOfAttachment(MsgAttachment attachment);

    /** The digest of a tip message, or null for the default. */
    String getDigestOfTipMsg(RecentContact recent);
}
