package com.minenor.dinner.netease.nim.uikit.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * The chat screen as its panels see it.
 */
public interface ModuleProxy {
    /**
     * Sends the message; true when it was handed to the IM service, after which
     * {@code proxy2} (may be null) is told.
     */
    boolean sendMessage(IMMessage msg, ModeuleProxy2 proxy2);

    /** The input panel opened (keyboard or actions). */
    void onInputPanelExpand();

    /** The user turned to the message list: the input panel should close. */
    void shouldCollapseInputPanel();

    /** Whether a long press on a message may open its menu now. */
    boolean isLongClickEnabled();
}
