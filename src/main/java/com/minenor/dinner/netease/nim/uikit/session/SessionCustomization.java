/*
 * Carries the settings of one chat screen as public fields.
 */
package com.minenor.dinner.netease.nim.uikit.session;

import com.minenor.dinner.netease.nim.uikit.session.actions.BaseAction;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * How one kind of chat screen looks and what its input panel offers; travels in the chat
 * fragment's arguments.
 */
public class SessionCustomization implements Serializable {
    /**
     * The whole object is serialized, actions included, so every action must be serializable.
     * BaseAction's container is transient, so it has to be set again after the arguments are read
     * back.
     */
    private static final long serialVersionUID = 1L;

    /** Whether a long press on a message may offer to forward it. */
    public boolean isLongClickToForward;

    /** Background picture of the message list: a file path or file:// URI; null for none. */
    public String backgroundUri;

    /** Background colour of the message list when there is no picture; 0 for none. */
    public int backgroundColor;

    /** Actions the input panel offers after its own (image, video). */
    public ArrayList<BaseAction> actions;
}
