package com.minenor.dinner.netease.nim.uikit.session.constant;

/**
 * Argument and intent-extra keys of the chat screens.
 */
public interface Extras {
    /** The session id: the peer account (String). */
    String EXTRA_ACCOUNT = "account";
    /** The session type (SessionTypeEnum). */
    String EXTRA_TYPE = "type";
    /** The message to open the chat at (IMMessage), or none. */
    String EXTRA_ANCHOR = "anchor";
    /** The screen's SessionCustomization. */
    String EXTRA_CUSTOMIZATION = "customization";
}
