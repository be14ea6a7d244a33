// Stand-in for the NetEase IM SDK (NIM): the filter of incoming messages (MsgService.registerIMMessageFilter).
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/** An incoming message for which shouldIgnore is true is neither kept nor delivered. */
public interface IMMessageFilter {
    boolean shouldIgnore(IMMessage message);
}
