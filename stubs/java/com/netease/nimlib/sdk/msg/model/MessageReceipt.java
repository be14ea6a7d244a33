// Stand-in for the NetEase IM SDK (NIM), message part: a read receipt from the peer of a P2P session.
package com.netease.nimlib.sdk.msg.model;

/** The peer has read the messages of {@code sessionId} up to {@code time} (ms). Never sent by the stand-in. */
public class MessageReceipt {
    private final String sessionId;
    private final long time;

    public MessageReceipt(String sessionId, long time) {
        this.sessionId = sessionId;
        this.time = time;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getTime() {
        return time;
    }
}
