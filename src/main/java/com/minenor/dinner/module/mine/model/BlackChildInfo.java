/*
 * Plain get/set holder of one blocked user's details for a black list row; nothing is checked or
 * converted on the way in.
 */
package com.minenor.dinner.module.mine.model;

import com.selmetix.data.base.bean.Photo;

/**
 * The blocked user of one black list row (the "basic" object of BlackInfo). create_time is when
 * the user was blocked, in seconds.
 */
public class BlackChildInfo {
    private String to_uid;
    private Photo photo;
    private String nickname;
    /**
     * age and annual_income are Strings, shown as given; they must be parsed before any numeric
     * comparison.
     */
    private String age;
    private String abode;
    private String annual_income;
    /**
     * Seconds, while java.util.Date and System.currentTimeMillis use milliseconds: multiply by
     * 1000 first, e.g. 1500000000 becomes 1500000000000L, which fits because the field is a long.
     */
    private long create_time;

    public String getTo_uid() {
        return to_uid;
    }

    public void setTo_uid(String to_uid) {
        this.to_uid = to_uid;
    }

    public Photo getPhoto() {
        return photo;
    }

    public void setPhoto(Photo photo) {
        this.photo = photo;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAbode() {
        return abode;
    }

    public void setAbode(String abode) {
        this.abode = abode;
    }

    public String getAnnual_income() {
        return annual_income;
    }

    public void setAnnual_income(String annual_income) {
        this.annual_income = annual_income;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }
}
