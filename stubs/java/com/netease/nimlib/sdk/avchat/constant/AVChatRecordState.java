// Stand-in for the NetEase IM SDK (NIM), audio/video-call part: how a call ended.
package com.netease.nimlib.sdk.avchat.constant;

public enum AVChatRecordState {
    Success,
    Missed
}
