/*
 * Plain model of the user attached to a GiftRecordInfo. Text fields are held as strings, and the
 * grade and three confirm flags as ints. It stores values only, and each getter returns exactly
 * what was last set, with no checks or conversion.
 */
package com.minenor.dinner.module.mine.model;

public class GiftUserInfo {
    private String nickname;
    /**
     * Defaults to 0 until set; no range is enforced.
     */
    private int member_grade;
    /**
     * Both age and annual_income are strings, so callers must parse them before any numeric
     * comparison.
     */
    private String age;
    private String annual_income;
    /**
     * The three *_confirm fields are int flags that default to 0; the class gives no meaning to
     * any value.
     */
    private int zhima_confirm;
    private int house_confirm;
    private int car_confirm;
    private String avatar;
    private String job;
    private String abode;
    private String car_icon;
    /**
     * uid is a String, so comparisons with it need equals, not ==.
     */
    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCar_icon() {
        return car_icon;
    }

    public void setCar_icon(String car_icon) {
        this.car_icon = car_icon;
    }

    public String getAbode() {
        return abode;
    }

    public void setAbode(String abode) {
        this.abode = abode;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getMember_grade() {
        return member_grade;
    }

    public void setMember_grade(int member_grade) {
        this.member_grade = member_grade;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAnnual_income() {
        return annual_income;
    }

    public void setAnnual_income(String annual_income) {
        this.annual_income = annual_income;
    }

    public int getZhima_confirm() {
        return zhima_confirm;
    }

    public void setZhima_confirm(int zhima_confirm) {
        this.zhima_confirm = zhima_confirm;
    }

    public int getHouse_confirm() {
        return house_confirm;
    }

    public void setHouse_confirm(int house_confirm) {
        this.house_confirm = house_confirm;
    }

    public int getCar_confirm() {
        return car_confirm;
    }

    public void setCar_confirm(int car_confirm) {
        this.car_confirm = car_confirm;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
