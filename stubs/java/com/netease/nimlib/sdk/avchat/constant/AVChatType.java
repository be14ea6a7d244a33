// Stand-in for the NetEase IM SDK (NIM), audio/video-call part: the kind of a call.
package com.netease.nimlib.sdk.avchat.constant;

public enum AVChatType {
    AUDIO,
    VIDEO
}
