/*
 * Immutable pair of a gift record id and the other user's uid, built once per tap.
 */
package com.minenor.dinner.module.message.model;

/**
 * Posted from a date-gift row when a man confirms that the date of the gift record id took place; uid is the row's to_uid.
 */
public class ConfirmMeetEvent {
    private String id;
    private String uid;

    /**
     * The second argument is stored as uid; both arguments are Strings, so passing them swapped
     * still compiles.
     */
    public ConfirmMeetEvent(String id, String toUid) {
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
