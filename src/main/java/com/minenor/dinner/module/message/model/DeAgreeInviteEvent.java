/*
 * Built empty and filled by setters, so each field keeps its default until set: sex is 0 and the
 * rest are null.
 */
package com.minenor.dinner.module.message.model;

/**
 * Posted when "拒绝" is tapped: sex is the viewer's gender (1 a man), invite tells an invitation
 * (true) from a sign-up (false), pId is the date order, uid the other side.
 */
public class DeAgreeInviteEvent {
    private int sex;
    /**
     * Boxed, so it stays null until setInvite runs; unboxing it in a condition before then throws
     * NullPointerException.
     */
    private Boolean invite;
    private String pId;
    private String uid;

    public DeAgreeInviteEvent() {
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public Boolean getInvite() {
        return invite;
    }

    public void setInvite(Boolean invite) {
        this.invite = invite;
    }

    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
