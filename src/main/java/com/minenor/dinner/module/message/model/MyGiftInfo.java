/*
 * Flat record of one gift entry. It holds the sender and receiver ids, the gift name and picture,
 * a user's profile fields for display, a send time and several integer flags. Every value is
 * stored and returned as given, with no checks or conversion. MyGiftInfoBasic wraps one of these
 * under basic, and MyGiftInfoList holds a list of those wrappers.
 */
package com.minenor.dinner.module.message.model;

public class MyGiftInfo {
    private String id;                      //记录 ＩＤ
    private String uid;                      //发送礼物的用户ID
    private String to_uid;                    //接受礼物的用户ID
    private String gift_name;                 //礼物名称
    /**
     * Integer code kept as received; this class gives it no meaning, and it is 0 when unset.
     */
    private int female_went;
    private String nickname;                 //用户的昵称
    private String path;                   //用户列表的头像图片
    /**
     * Height, age and income are strings, not numbers, so any arithmetic or numeric sorting needs
     * the caller to parse them first.
     */
    private String high;                     //用户的身高
    private String age;                      //用户的年龄
    private String abode;             //用户的常住地
    private String annual_income;       //用户的年收入
    private String job;               //用户的职业
    /**
     * A long, unlike the string max_time fields in the list responses; this class fixes no unit
     * and does no date conversion.
     */
    private long create_time;             //发送礼物的时间
    private int member_grade; //会员等级
    /**
     * String for the gift's picture, separate from path, which holds the user's avatar.
     */
    private String gift_pic;
    /**
     * Status code whose values are not defined in this class; it reads 0 until set.
     */
    private int status;
    /**
     * Plain string kept as received; it is null when absent.
     */
    private String car_icon;
    /**
     * The four *_confirm fields are independent ints; each is 0 until set, and nothing here limits
     * them to 0 or 1.
     */
    private int job_confirm;
    private int video_confirm;
    private int car_confirm;
    private int house_confirm;

    public String getAnnual_income() {
        return annual_income;
    }

    public void setAnnual_income(String annual_income) {
        this.annual_income = annual_income;
    }

    public String getCar_icon() {
        return car_icon;
    }

    public void setCar_icon(String car_icon) {
        this.car_icon = car_icon;
    }

    public int getJob_confirm() {
        return job_confirm;
    }

    public void setJob_confirm(int job_confirm) {
        this.job_confirm = job_confirm;
    }

    public int getVideo_confirm() {
        return video_confirm;
    }

    public void setVideo_confirm(int video_confirm) {
        this.video_confirm = video_confirm;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getGift_pic() {
        return gift_pic;
    }

    public void setGift_pic(String gift_pic) {
        this.gift_pic = gift_pic;
    }

    public int getFemale_went() {
        return female_went;
    }

    public void setFemale_went(int female_went) {
        this.female_went = female_went;
    }

    /**
     * Returns the raw long without formatting it into a date.
     */
    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public int getMember_grade() {
        return member_grade;
    }

    public void setMember_grade(int member_grade) {
        this.member_grade = member_grade;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTo_uid() {
        return to_uid;
    }

    public void setTo_uid(String to_uid) {
        this.to_uid = to_uid;
    }

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHigh() {
        return high;
    }

    public void setHigh(String high) {
        this.high = high;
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

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }
}
