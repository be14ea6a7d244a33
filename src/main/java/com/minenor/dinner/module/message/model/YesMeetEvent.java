/*
 * Immutable pair of a gift record id and the other user's uid; toUid is stored as uid.
 */
package com.minenor.dinner.module.message.model;

/**
 * Posted from a date-gift row when a woman says she went to the date of the gift record id; uid is the row's to_uid.
 */
public class YesMeetEvent {
    private String id;
    private String uid;

    public YesMeetEvent(String id, String toUid) {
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
