/*
 * Immutable holder filled by a single constructor call.
 */
package com.minenor.dinner.module.message.model;

/**
 * Posted when "再次邀请" is tapped: sex is the viewer's gender (1 a man), pId the refused date
 * order, uid the other side.
 */
public class ManInviteAgainEvent {
    private int sex;
    private String pId;
    private String uid;

    /**
     * pId and uid are both Strings, so passing them in the wrong order still compiles.
     */
    public ManInviteAgainEvent(int sex, String pId, String uid) {
        this.sex = sex;
        this.pId = pId;
        this.uid = uid;
    }

    public int getSex() {
        return sex;
    }

    public String getpId() {
        return pId;
    }

    public String getUid() {
        return uid;
    }
}
