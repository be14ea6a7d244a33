/*
 * JSON bean for one date: @JSONField maps server keys whose names differ from the fields, such as
 * is_enroll to codeSignUp and address to dateSite, and the other fields use their own names as
 * keys. A missing number reads as 0, so an absent status means no date.
 */
package com.selmetix.data.base.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * One date (约会) a user published. status: 0 none, 1 open for sign-up, 2 speed date (闪约).
 * The name clashes with java.util.Date; files that need both write java.util.Date in full.
 */
public class Date implements Serializable {

    private String id;

    private int status;

    /**
     * 1 when the viewer has already signed up to this date; set locally after a sign-up too.
     */
    @JSONField(name = "is_enroll")
    private int codeSignUp;

    @JSONField(name = "address")
    private String dateSite;

    /**
     * party_time is kept as text; nothing here parses it.
     */
    @JSONField(name = "party_time")
    private String dateTime;

    private String party_aim;

    private String party_gift;

    /**
     * The same red_desc key that BasicUserInfo keeps under its own name.
     */
    @JSONField(name = "red_desc")
    private String redPackageDescription;

    /**
     * An int here, while BasicUserInfo keeps distance as a double.
     */
    private int distance;

    /**
     * Seconds left of a speed date; the hunt list counts it down locally.
     */
    @JSONField(name = "bolt_left_time")
    private long speedLeftTime;

    public Date() {
    }

    /**
     * The id is text, like the user uid.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCodeSignUp() {
        return codeSignUp;
    }

    /**
     * Setting 1 after a sign-up changes only this object; nothing here sends it to the server.
     */
    public void setCodeSignUp(int codeSignUp) {
        this.codeSignUp = codeSignUp;
    }

    public String getDateSite() {
        return dateSite;
    }

    public void setDateSite(String dateSite) {
        this.dateSite = dateSite;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getParty_aim() {
        return party_aim;
    }

    public void setParty_aim(String party_aim) {
        this.party_aim = party_aim;
    }

    public String getParty_gift() {
        return party_gift;
    }

    public void setParty_gift(String party_gift) {
        this.party_gift = party_gift;
    }

    public String getRedPackageDescription() {
        return redPackageDescription;
    }

    public void setRedPackageDescription(String redPackageDescription) {
        this.redPackageDescription = redPackageDescription;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    /**
     * Seconds as the reply gave them, or as a local countdown last set them; 125 means 2 minutes 5
     * seconds.
     */
    public long getSpeedLeftTime() {
        return speedLeftTime;
    }

    public void setSpeedLeftTime(long speedLeftTime) {
        this.speedLeftTime = speedLeftTime;
    }
}
