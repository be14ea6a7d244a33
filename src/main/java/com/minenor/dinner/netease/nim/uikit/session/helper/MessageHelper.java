/*
 * A process-wide record of taken-back messages, kept as a set of their uuids in one shared
 * instance. Chat screens ask isRevoked when they load or append a message, and skip the ones
 * found.
 */
package com.minenor.dinner.netease.nim.uikit.session.helper;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Keeps which messages their senders took back; the chat list leaves those out.
 */
public class MessageHelper {

    private static final MessageHelper instance = new MessageHelper();

    private final Set<String> revokedUuids = Collections.synchronizedSet(new HashSet<String>());

    public static MessageHelper getInstance() {
        return instance;
    }

    /** The message was taken back by its sender. */
    public void onRevokeMessage(IMMessage message) {
        if (message != null) {
            // Keyed by uuid, so reporting the same message twice changes nothing; entries are
            // never removed.
            revokedUuids.add(message.getUuid());
        }
    }

    public boolean isRevoked(IMMessage message) {
        return message != null && revokedUuids.contains(message.getUuid());
    }
}
