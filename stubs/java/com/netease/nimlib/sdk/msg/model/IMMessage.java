// Stand-in for the NetEase IM SDK (NIM), message part: a chat message.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;
import java.util.Map;

/** A message, made by MessageBuilder or received; Serializable (fragment arguments carry it). */
public interface IMMessage extends Serializable {
    /** Unique id of the message. */
    String getUuid();

    /** The peer account of a P2P session (the team id of a team session). */
    String getSessionId();

    SessionTypeEnum getSessionType();

    /** Account of the sender. */
    String getFromAccount();

    /** Out for a message of the logged-in account, In for a received one. */
    MsgDirectionEnum getDirect();

    /** When it was sent or received, ms (0 until an outgoing message is sent). */
    long getTime();

    MsgTypeEnum getMsgType();

    MsgStatusEnum getStatus();

    /** Text of a text message; for other kinds, the text given when it was built. */
    String getContent();

    /** Null for a text message. */
    MsgAttachment getAttachment();

    /** Extra fields the sender attached; null when there are none. */
    Map<String, Object> getRemoteExtension();
}
