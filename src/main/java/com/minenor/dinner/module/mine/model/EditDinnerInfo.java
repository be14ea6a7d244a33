/*
 * Serializable holder that carries one of the user's dates to the edit screen; every field is a
 * String, so it passes through an Intent or Bundle with no custom serialization code.
 */
package com.minenor.dinner.module.mine.model;

import java.io.Serializable;

/**
 * A date of the user's own, handed to the edit screen. redNum holds the date's aim (party_aim),
 * as MyDateAdapter fills it and EditDateFragment reads it back.
 */
public class EditDinnerInfo implements Serializable {
    /**
     * Id of the date being edited.
     */
    private String dateId;
    private String place;
    private String redNum;
    /**
     * Text; nothing here parses or checks its format.
     */
    private String time;
    /**
     * Like place and time, plain text passed through unchanged.
     */
    private String gift;

    public String getDateId() {
        return dateId;
    }

    public void setDateId(String dateId) {
        this.dateId = dateId;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getRedNum() {
        return redNum;
    }

    public void setRedNum(String redNum) {
        this.redNum = redNum;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getGift() {
        return gift;
    }

    public void setGift(String gift) {
        this.gift = gift;
    }
}
