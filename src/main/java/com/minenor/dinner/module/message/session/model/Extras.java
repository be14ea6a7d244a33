/*
 * Declares string key constants, adding six keys to those inherited from the kit's Extras
 * interface so callers reach both sets through one type.
 */
package com.minenor.dinner.module.message.session.model;

public interface Extras extends com.minenor.dinner.netease.nim.uikit.session.constant.Extras {
    public static final String EXTRA_ACCOUNT = "account";
    public static final String EXTRA_JUMP_P2P = "EXTRA_JUMP_P2P";
    public static final String EXTRA_NICKNAME="nickName";
    public static final String EXTRA_FROM = "from";
    public static final String EXTRA_DATA = "data";
    public static final String EXTRA_FROM_NOTIFICATION = "from_notification";
}
