/*
 * Bundles what a chat screen's panels and actions need into one immutable value: the activity, the
 * session id and type, and the ModuleProxy they call back into. On reload the panels take a new
 * Container instead of changing this one.
 */
package com.minenor.dinner.netease.nim.uikit.session.module;

import android.app.Activity;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * What a chat screen's panels share: the activity, the session and the screen itself.
 */
public class Container {
    public final Activity activity;
    /** The session id (the peer account of a P2P session). */
    public final String account;
    public final SessionTypeEnum sessionType;
    public final ModuleProxy proxy;

    public Container(Activity activity, String account, SessionTypeEnum sessionType, ModuleProxy proxy) {
        this.activity = activity;
        this.account = account;
        this.sessionType = sessionType;
        this.proxy = proxy;
    }
}
