/*
 * Keeps the app's chat set-up in static state. init registers the gift bubble, getP2pCustomization
 * builds one SessionCustomization on first use and returns that same object until reset clears it,
 * and startP2PSession opens P2PMessageActivity with it.
 */
package com.minenor.dinner.module.message.session;

import android.content.Context;

import com.minenor.dinner.module.message.P2PMessageActivity;
import com.minenor.dinner.module.message.model.DinnerOrderInfo;
import com.minenor.dinner.module.message.session.extension.GiftAttachment;
import com.minenor.dinner.module.message.session.viewholder.MsgViewHolderGift;
import com.minenor.dinner.netease.nim.uikit.NimUIKit;
import com.minenor.dinner.netease.nim.uikit.session.SessionCustomization;

/**
 * The app's set-up of the chat screens: the gift message bubble, the one-to-one chat
 * customization, and opening a one-to-one chat.
 */
public class SessionHelper {

    /**
     * Shared by every chat opened here; null before the first getP2pCustomization call and again
     * after reset.
     */
    private static SessionCustomization p2pCustomization;

    private SessionHelper() {
    }

    /**
     * Called once after NimUIKit.init: gift attachments are shown with MsgViewHolderGift.
     */
    public static void init() {
        NimUIKit.registerMsgItemViewHolder(GiftAttachment.class, MsgViewHolderGift.class);
    }

    /**
     * The customization of one-to-one chats (made once, kept until reset): no extra input
     * actions beyond the chat screen's own, the default background, no forwarding by long click.
     */
    public static SessionCustomization getP2pCustomization(Context context) {
        // Only the first call, or the first after reset, builds an object; later calls return that
        // one, so edits to it reach every chat.
        if (p2pCustomization == null) {
            SessionCustomization customization = new SessionCustomization();
            customization.isLongClickToForward = false;
            p2pCustomization = customization;
        }
        return p2pCustomization;
    }

    /**
     * Forgets the kept customization (at logout).
     */
    public static void reset() {
        p2pCustomization = null;
    }

    /**
     * Opens the chat with account. postType is the date with that user whose buttons the chat
     * shows (accept, refuse, ask again, cancel), or null for a plain chat.
     */
    public static void startP2PSession(Context context, String account, DinnerOrderInfo postType) {
        // The customization is fetched here, so callers never need to call getP2pCustomization
        // first; postType passes through unchanged.
        P2PMessageActivity.start(context, account, getP2pCustomization(context), postType);
    }
}
