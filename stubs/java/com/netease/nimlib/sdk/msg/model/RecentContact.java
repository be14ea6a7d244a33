// Stand-in for the NetEase IM SDK (NIM), message part: one conversation in the recent-contacts list.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/** A session with its latest message and unread count. */
public interface RecentContact {
    /** The session id (peer account for P2P). */
    String getContactId();

    SessionTypeEnum getSessionType();

    /** Sender of the latest message. */
    String getFromAccount();

    /** Uuid of the latest message. */
    String getRecentMessageId();

    MsgTypeEnum getMsgType();

    /** Content of the latest message. */
    String getContent();

    /** Attachment of the latest message, null for text. */
    MsgAttachment getAttachment();

    /** Time of the latest message, ms. */
    long getTime();

    int getUnreadCount();

    /** App-defined bit flags, kept with the contact. */
    long getTag();

    void setTag(long tag);

    /** Status of the latest message. */
    MsgStatusEnum getMsgStatus();

    /** Sets the shown status of the latest message. */
    void setMsgStatus(MsgStatusEnum status);
}
