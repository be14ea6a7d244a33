/*
 * Plain event holder: its fields are set one by one and read by whoever handles the event; nothing
 * is checked.
 */
package com.minenor.dinner.module.mine.model;

/**
 * Asks the message list to cancel an accepted date: sex is the gender of the user cancelling
 * (1 = man), tid the order's id (p_id), uid the other side.
 */
public class CancelDateEvent {
    /**
     * Stays 0 when never set, which is not the man value 1.
     */
    private int sex;
    private String tid;
    private String uid;

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
