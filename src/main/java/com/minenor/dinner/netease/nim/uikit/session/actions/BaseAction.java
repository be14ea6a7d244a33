/*
 * Base for the chat input panel's buttons. It keeps the icon and title, and it reaches the chat
 * screen through the Container that the panel sets. The helper getters read the container's
 * activity, account and session type, and sendMessage uses its proxy. Subclasses implement onClick
 * and may override onActivityResult; the index ties an action to its request codes.
 */
package com.minenor.dinner.netease.nim.uikit.session.actions;

import android.app.Activity;
import android.content.Intent;

import com.minenor.dinner.netease.nim.uikit.session.module.Container;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;

/**
 * A button of the chat input panel (send a picture, a video...). The panel gives each action its
 * container and its index; an action that starts an activity for a result uses
 * {@link #makeRequestCode}, and the panel hands it the results with those codes.
 */
public abstract class BaseAction implements Serializable {
    private static final long serialVersionUID = 1L;

    private final int iconResId;
    private final String title;
    private int index;
    /**
     * Transient, so it is null after deserialization until setContainer runs; every helper that
     * reads it throws until then.
     */
    private transient Container container;

    protected BaseAction(int iconResId, String title) {
        this.iconResId = iconResId;
        this.title = title;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getTitle() {
        return title;
    }

    public void setContainer(Container container) {
        this.container = container;
    }

    public Container getContainer() {
        return container;
    }

    /** Position of the action in its panel; request codes are made from it. */
    public void setIndex(int index) {
        this.index = index;
    }

    public Activity getActivity() {
        return container.activity;
    }

    /** The session id. */
    public String getAccount() {
        return container.account;
    }

    public SessionTypeEnum getSessionType() {
        return container.sessionType;
    }

    /** Sends the message through the chat screen. */
    protected void sendMessage(IMMessage message) {
        container.proxy.sendMessage(message, null);
    }

    /** The button was tapped. */
    public abstract void onClick();

    /** The result of an activity this action started with a code from makeRequestCode. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** A request code (below 0x10000) of this action for its own {@code code} (0..255). */
    protected int makeRequestCode(int code) {
        // The index plus one fills the high bits and the code the low eight: index 2 with code 1
        // gives (3 << 8) + 1 = 769, and even index 0 gives 256 or more.
        return ((index + 1) << 8) + (code & 0xff);
    }

    /** Whether the request code was made by this action's makeRequestCode. */
    public boolean ownsRequestCode(int requestCode) {
        // Drops the low eight bits and compares: 769 >> 8 is 3, so only the action at index 2 owns
        // that code.
        return (requestCode >> 8) == index + 1;
    }
}
