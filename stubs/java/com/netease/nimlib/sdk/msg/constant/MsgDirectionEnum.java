// Stand-in for the NetEase IM SDK (NIM), message part: whether a message was sent or received.
package com.netease.nimlib.sdk.msg.constant;

/** Out: sent by the logged-in account; In: received by it. */
public enum MsgDirectionEnum {
    Out,
    In
}
