/*
 * A one-method callback through which a sender reports that sending succeeded.
 */
package com.minenor.dinner.netease.nim.uikit.session.module;

/**
 * Told by whoever sends a message that it was handed to the IM service (the spelling is the
 * callers').
 */
public interface ModeuleProxy2 {
    void afterSendMessgeSuccess();
}
