// Stand-in for the NetEase IM SDK (NIM), message part: makes the messages to send.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InMemoryNim;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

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

    /** An image message carrying the file (its path and size); the content is empty. */
    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum sessionType, File file) {
        ImageAttachment attachment = new ImageAttachment();
        attachment.setPath(file.getPath());
        attachment.setSize(file.length());
        return InMemoryNim.newMessage(sessionId, sessionType, MsgTypeEnum.image, "", attachment);
    }

    /** A video message carrying the file (its path and size) and its length in ms; the content is empty. */
    public static IMMessage createVideoMessage(String sessionId, SessionTypeEnum sessionType, File file,
                                               long duration) {
        VideoAttachment attachment = new VideoAttachment();
        attachment.setPath(file.getPath());
        attachment.setSize(file.length());
        attachment.setDuration(duration);
        return InMemoryNim.newMessage(sessionId, sessionType, MsgTypeEnum.video, "", attachment);
    }
}
