// Stand-in for the NetEase IM SDK (NIM), message part: makes the messages to send.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InMemoryNim;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/** Builds outgoing messages of the logged-in account; send them with MsgService.sendMessage. */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        return InMemoryNim.newMessage(sessionId, sessionType, MsgTypeEnum.text, text, null);
    }

    /** A message with an app-defined attachment; {@code content} is its text digest. */
    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType,
                                                String content, MsgAttachment attachment) {
        return InMemoryNim.newMessage(sessionId, sessionType, MsgTypeEnum.custom, content, attachment);
    }
}
