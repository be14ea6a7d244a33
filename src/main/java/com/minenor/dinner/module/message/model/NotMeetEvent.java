/*
 * Immutable pair of a gift record id and the other user's uid; the constructor stores toUid as
 * uid.
 */
package com.minenor.dinner.module.message.model;

/**
 * Posted from a date-gift row when a man says the other side did not come to the date of the gift record id; uid is the row's to_uid.
 */
public class NotMeetEvent {
    private String id;
    private String uid;

    public NotMeetEvent(String id, String toUid) {
        this.id = id;
        this.uid = toUid;
    }

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }
}
