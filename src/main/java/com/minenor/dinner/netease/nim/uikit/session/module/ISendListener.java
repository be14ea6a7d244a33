/*
 * A hook that receives each outgoing message, together with a ModeuleProxy2 to notify once it is
 * sent.
 */
package com.minenor.dinner.netease.nim.uikit.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Takes over sending from a chat screen: it gets each message instead of the IM service.
 */
public interface ISendListener {
    void beforeSendMessage(IMMessage message, ModeuleProxy2 proxy2);
}
