// Stand-in for the NetEase IM SDK (NIM), message part: the kind of a message.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    text,
    image,
    audio,
    video,
    location,
    file,
    avchat,
    notification,
    tip,
    custom
}
