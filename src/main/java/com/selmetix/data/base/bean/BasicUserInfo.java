/*
 * JSON bean filled from the server's user object: fields with @JSONField take the named key, the
 * rest take the key equal to the field name, and a key the reply lacks leaves Java's default, null
 * for objects and 0 for numbers. Because 0 is also a real value for several fields, a missing
 * gender or certification flag reads the same as "not chosen" or "not certified". Every nested
 * object must itself be Serializable for the whole user to be written out.
 */
package com.selmetix.data.base.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * The basic part of a user's data ("basic"): identity, profile texts, counters and the nested
 * avatar, album, video, certifications, dates and gifts. Nested parts are null when their keys are
 * missing.
 */
public class BasicUserInfo implements Serializable {

    private String token;

    /**
     * The user id is text, not a number.
     */
    private String uid;

    /**
     * Token of the instant-messaging account.
     */
    @JSONField(name = "im_token")
    private String imToken;

    private String nickname;

    /**
     * 1 man, 2 woman, 0 not chosen yet.
     */
    private int gender;

    /**
     * Age comes from the server as a number; nothing here derives it from birthday.
     */
    private int age;

    /**
     * Kept as the server's text, in whatever format it sends.
     */
    private String birthday;

    private String abode;

    private String job;

    /**
     * Read from annual_income and kept as text.
     */
    @JSONField(name = "annual_income")
    private String annualIncome;

    /**
     * Height in cm as text; the server calls it "high".
     */
    @JSONField(name = "high")
    private String height;

    /**
     * Text like height, with no unit or parsing applied here.
     */
    private String weight;

    /**
     * Education code "0".."5" (0 other, 1 大专 ... 5 博士后).
     */
    private String education;

    @JSONField(name = "emotion_status")
    private String emotionStatus;

    private String drink;

    private String acqierement;

    private String love_desc;

    private String sex_desc;

    private String half_desc;

    private String most_part;

    private String service_description;

    private String enroll_prompt_content;

    /**
     * The same red_desc key that Date maps to redPackageDescription.
     */
    private String red_desc;

    /**
     * Distance to the viewer; callers cast it to int.
     */
    private double distance;

    /**
     * Last activity, in seconds since the epoch.
     */
    @JSONField(name = "last_active_time")
    private long lastActiveTime;

    /**
     * Registration time, in seconds since the epoch.
     */
    @JSONField(name = "create_time")
    private long createTime;

    /**
     * The count the server sends, not one made here from album.
     */
    @JSONField(name = "photo_count")
    private int photoCount;

    /**
     * Number of posts, as text.
     */
    private String dynamics_count;

    /**
     * Sent as a number, apart from my_gifts.
     */
    private int gifts_count;

    /**
     * Coin balance.
     */
    private int balance_currency_num;

    /**
     * Certification flags: 1 certified, 0 not. The details are under "confirm".
     */
    private int car_confirm;

    /**
     * The same 1/0 flag for the house; its details are under confirm.
     */
    private int house_confirm;

    private int job_confirm;

    /**
     * A flag with no matching detail record in ConfirmInfo, which holds only car, house and job.
     */
    private int zhima_confirm;

    /**
     * Null when the reply has no avatar key.
     */
    private Photo avatar;

    private Album album;

    private VideoInfo video_info;

    /**
     * Detail records for car, house and job; the int flags above come from separate keys, and
     * nothing here keeps them in step with these records' status.
     */
    private ConfirmInfo confirm;

    private AppointmentInfo appointment;

    /**
     * Null when absent; check before reading.
     */
    private GiftListByUser my_gifts;

    /**
     * The JSON reader creates the object through this no-argument constructor and fills it via the
     * setters.
     */
    public BasicUserInfo() {
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getImToken() {
        return imToken;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Returns 0 both for "not chosen" and when the key was missing.
     */
    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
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

    public String getAnnualIncome() {
        return annualIncome;
    }

    public void setAnnualIncome(String annualIncome) {
        this.annualIncome = annualIncome;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getEmotionStatus() {
        return emotionStatus;
    }

    public void setEmotionStatus(String emotionStatus) {
        this.emotionStatus = emotionStatus;
    }

    public String getDrink() {
        return drink;
    }

    public void setDrink(String drink) {
        this.drink = drink;
    }

    public String getAcqierement() {
        return acqierement;
    }

    public void setAcqierement(String acqierement) {
        this.acqierement = acqierement;
    }

    public String getLove_desc() {
        return love_desc;
    }

    public void setLove_desc(String love_desc) {
        this.love_desc = love_desc;
    }

    public String getSex_desc() {
        return sex_desc;
    }

    public void setSex_desc(String sex_desc) {
        this.sex_desc = sex_desc;
    }

    public String getHalf_desc() {
        return half_desc;
    }

    public void setHalf_desc(String half_desc) {
        this.half_desc = half_desc;
    }

    public String getMost_part() {
        return most_part;
    }

    public void setMost_part(String most_part) {
        this.most_part = most_part;
    }

    public String getService_description() {
        return service_description;
    }

    public void setService_description(String service_description) {
        this.service_description = service_description;
    }

    public String getEnroll_prompt_content() {
        return enroll_prompt_content;
    }

    public void setEnroll_prompt_content(String enroll_prompt_content) {
        this.enroll_prompt_content = enroll_prompt_content;
    }

    public String getRed_desc() {
        return red_desc;
    }

    public void setRed_desc(String red_desc) {
        this.red_desc = red_desc;
    }

    /**
     * Casting to int truncates: 2.9 becomes 2.
     */
    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    /**
     * Seconds, while DateUtil.getHowLong takes milliseconds: multiply by 1000 first, or a one-hour
     * gap of 3,600 reads as 3,600 ms and shows 刚刚.
     */
    public long getLastActiveTime() {
        return lastActiveTime;
    }

    public void setLastActiveTime(long lastActiveTime) {
        this.lastActiveTime = lastActiveTime;
    }

    /**
     * Also seconds; the same factor of 1000 applies before any millisecond arithmetic.
     */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getPhotoCount() {
        return photoCount;
    }

    public void setPhotoCount(int photoCount) {
        this.photoCount = photoCount;
    }

    /**
     * Text, so parse it before arithmetic, and expect null when the key is missing.
     */
    public String getDynamics_count() {
        return dynamics_count;
    }

    public void setDynamics_count(String dynamics_count) {
        this.dynamics_count = dynamics_count;
    }

    public int getGifts_count() {
        return gifts_count;
    }

    public void setGifts_count(int gifts_count) {
        this.gifts_count = gifts_count;
    }

    /**
     * 0 both for an empty balance and when the key was absent.
     */
    public int getBalance_currency_num() {
        return balance_currency_num;
    }

    public void setBalance_currency_num(int balance_currency_num) {
        this.balance_currency_num = balance_currency_num;
    }

    public int getCar_confirm() {
        return car_confirm;
    }

    public void setCar_confirm(int car_confirm) {
        this.car_confirm = car_confirm;
    }

    public int getHouse_confirm() {
        return house_confirm;
    }

    public void setHouse_confirm(int house_confirm) {
        this.house_confirm = house_confirm;
    }

    public int getJob_confirm() {
        return job_confirm;
    }

    public void setJob_confirm(int job_confirm) {
        this.job_confirm = job_confirm;
    }

    public int getZhima_confirm() {
        return zhima_confirm;
    }

    public void setZhima_confirm(int zhima_confirm) {
        this.zhima_confirm = zhima_confirm;
    }

    public Photo getAvatar() {
        return avatar;
    }

    public void setAvatar(Photo avatar) {
        this.avatar = avatar;
    }

    /**
     * Null when the reply has no album, and either of its lists can be null too.
     */
    public Album getAlbum() {
        return album;
    }

    public void setAlbum(Album album) {
        // Stores the given Album itself, so later changes through either reference show in both.
        this.album = album;
    }

    public VideoInfo getVideo_info() {
        return video_info;
    }

    public void setVideo_info(VideoInfo video_info) {
        this.video_info = video_info;
    }

    public ConfirmInfo getConfirm() {
        return confirm;
    }

    public void setConfirm(ConfirmInfo confirm) {
        this.confirm = confirm;
    }

    /**
     * May be null, and its info may be null as well.
     */
    public AppointmentInfo getAppointment() {
        return appointment;
    }

    public void setAppointment(AppointmentInfo appointment) {
        this.appointment = appointment;
    }

    public GiftListByUser getMy_gifts() {
        return my_gifts;
    }

    public void setMy_gifts(GiftListByUser my_gifts) {
        this.my_gifts = my_gifts;
    }
}
