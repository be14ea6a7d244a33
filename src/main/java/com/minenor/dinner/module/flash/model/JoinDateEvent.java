/*
 * Mutable pair of a target user id and a date id, passed as an event payload; the constructor sets
 * both fields and each setter overwrites one.
 */
package com.minenor.dinner.module.flash.model;

public class JoinDateEvent {
    private String toUid;
    private String dateId;

    public JoinDateEvent(String toUid, String dateId) {
        this.toUid = toUid;
        this.dateId = dateId;
    }

    public String getToUid() {
        return toUid;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    public String getDateId() {
        return dateId;
    }

    public void setDateId(String dateId) {
        this.dateId = dateId;
    }
}
