// Stand-in for the NetEase IM SDK (NIM), message part: the sending state of a message.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    sending,
    success,
    fail
}
