/*
 * Holds four free-text fields of one date, which fastjson fills through the setters. It is
 * Serializable, so it can be written along with an object that holds it.
 */
package com.selmetix.data.base.bean;

import java.io.Serializable;

/**
 * The latest date a user published: place, time, gift and purpose, as text.
 */
public class PartyInfo implements Serializable {

    private String address;

    /**
     * Kept as the server's text; nothing here parses it into a date or time.
     */
    private String party_time;

    /**
     * Field names match the JSON keys exactly, so none of them needs a JSONField annotation.
     */
    private String party_gift;

    private String party_aim;

    public PartyInfo() {
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getParty_time() {
        return party_time;
    }

    public void setParty_time(String party_time) {
        this.party_time = party_time;
    }

    public String getParty_gift() {
        return party_gift;
    }

    public void setParty_gift(String party_gift) {
        this.party_gift = party_gift;
    }

    public String getParty_aim() {
        return party_aim;
    }

    public void setParty_aim(String party_aim) {
        this.party_aim = party_aim;
    }
}
