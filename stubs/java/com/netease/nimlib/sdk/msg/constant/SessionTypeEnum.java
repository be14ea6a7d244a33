// Stand-in for the NetEase IM SDK (NIM), message part: the kind of a chat session.
package com.netease.nimlib.sdk.msg.constant;

/** None stands for "no session" (MsgService.setChattingAccount). */
public enum SessionTypeEnum {
    None,
    P2P,
    Team
}
