/*
 * Same shape as JoinDateEvent but a separate class. MainFlashSecAdapter posts it when a row's join
 * button is tapped, so EventBus routes it only to subscribers for this type.
 */
package com.minenor.dinner.module.flash.model;

public class JoinDateEventSec {
    private String toUid;
    private String dateId;

    public JoinDateEventSec(String toUid, String dateId) {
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
