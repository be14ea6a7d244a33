/*
 * Mutable event object that carries sex, an invite flag, a pId, a uid and a gold count.
 * Constructors or setters fill these values, and the getters return them unchanged.
 */
package com.minenor.dinner.module.message.model;

public class AgreeInviteEvent {
    private int sex;
    /**
     * Boxed, so it is null after the no-argument constructor, and unboxing it in a condition would
     * then throw a NullPointerException.
     */
    private Boolean invite;
    private String pId;
    private String uid;
    /**
     * Starts at 0 and neither constructor sets it, so only setGoldNum changes it.
     */
    private int goldNum =0;


    public AgreeInviteEvent() {
    }

    public int getGoldNum() {
        return goldNum;
    }

    public void setGoldNum(int goldNum) {
        this.goldNum = goldNum;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    /**
     * Sets only sex, invite and pId, which leaves uid null and goldNum at 0 until their setters
     * run.
     */
    public AgreeInviteEvent(int sex, Boolean invite, String pId) {

        this.sex = sex;
        this.invite = invite;
        this.pId = pId;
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
}
