// Stand-in for the NetEase IM SDK (NIM), message part: a custom (non-chat) notification pushed to the device.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

/** Heard through MsgServiceObserve.observeCustomNotification; the content is app-defined text (JSON). */
public class CustomNotification implements Serializable {
    private final String fromAccount;
    private final SessionTypeEnum sessionType;
    private final String content;

    public CustomNotification(String fromAccount, SessionTypeEnum sessionType, String content) {
        this.fromAccount = fromAccount;
        this.sessionType = sessionType;
        this.content = content;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public String getContent() {
        return content;
    }
}
