/*
 * Holds one uid, set when the event is built and replaceable through setUid, for whichever code
 * handles the event.
 */
package com.minenor.dinner.module.message.model;

/**
 * Posted when "查看手机号" is tapped for the user uid.
 */
public class CheckPhoneEvent {
    private String uid;

    public CheckPhoneEvent(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
