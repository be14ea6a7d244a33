// Stand-in for the NetEase IM SDK (NIM), message part: the attachment of a team notification message.
package com.netease.nimlib.sdk.msg.attachment;

/** Carries nothing in this stand-in (there are no teams). */
public class NotificationAttachment implements MsgAttachment {
    @Override
    public String toJson(boolean send) {
        return "{}";
    }
}
