/*
 * Flat Serializable bean holding many values: identifier strings, party details, four confirm
 * integers, profile text, gift and tip values, a comment list, an avatar, a photo list, a video
 * cover Photo and content text. Every member is a private field with a plain getter and setter,
 * and none validates or derives anything. An unset int reads 0, create_time reads 0L and every
 * object reference reads null.
 */
package com.minenor.dinner.module.dynamic.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.data.base.bean.Photo;

import java.io.Serializable;
import java.util.List;

public class LoveUserBasic implements Serializable {

    /**
     * tip_to_see and tip_num are separate ints, and changing one never touches the other.
     */
    private int tip_to_see;

    public int getTip_to_see() {
        return tip_to_see;
    }

    public void setTip_to_see(int tip_to_see) {
        this.tip_to_see = tip_to_see;
    }

    /**
     * id and uid are distinct String fields, as are nickname and name, and d_id below is a third
     * identifier; each is set on its own.
     */
    private String id;
    private String nickname;

    private String party_gift;
    private String party_aim;
    private String party_address;
    private String party_time;

    /**
     * The four confirm values are plain ints, and no allowed range is checked here.
     */
    private int car_confirm;
    private int video_confirm;
    private int house_confirm;
    private int job_confirm;
    /**
     * red_num is stored as text while tip_num below is an int, so any numeric use of red_num needs
     * parsing by the caller, which gets null when it is unset.
     */
    private String red_num;

    public String getRed_num() {
        return red_num;
    }

    public void setRed_num(String red_num) {
        this.red_num = red_num;
    }

    public int getTip_num() {
        return tip_num;
    }

    public void setTip_num(int tip_num) {
        this.tip_num = tip_num;
    }

    private int tip_num;


    public String getGift_pic() {
        return gift_pic;
    }

    public void setGift_pic(String gift_pic) {
        this.gift_pic = gift_pic;
    }

    private String gift_pic;

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    /**
     * comment_count is stored on its own and is not derived from the size of the comment list, so
     * the two can disagree.
     */
    private int comment_count;


    private String abode;

    private String job;

    public String getGift_value() {
        return gift_value;
    }

    public void setGift_value(String gift_value) {
        this.gift_value = gift_value;
    }

    /**
     * gift_value is held as a String, so no numeric formatting or rounding happens here.
     */
    private String gift_value;

    public String getCar_icon() {
        return car_icon;
    }

    public void setCar_icon(String car_icon) {
        this.car_icon = car_icon;
    }

    private String car_icon;


    /**
     * Returns the stored list itself, which may be null.
     */
    public List<CommentInfo> getComment() {
      return comment;
    }

    public void setComment(List<CommentInfo> comment) {
      this.comment = comment;
    }

    /**
     * setComment keeps the caller's list by reference without copying, so later changes to that
     * list show through getComment.
     */
    private List<CommentInfo> comment;


    private String d_id;
    private String uid;
    private int gender;
    private String name;
    /**
     * age, praise_num and high are kept as Strings, so any arithmetic or sorting on them needs the
     * caller to parse them first.
     */
    private String age;
    private String address;
    private String praise_num;
    /**
     * create_time is a long with no unit fixed here, and it is returned exactly as set.
     */
    private long create_time;
    private String high;
    private String constellation;
    private String annual_income;
    private Photo avatar;
    /**
     * photo is a list, while avatar and videoCover are single Photo values.
     */
    private List<Photo> photo;
    /**
     * fastjson binds the JSON key video to videoCover, so renaming the field alone leaves the key
     * unchanged.
     */
    @JSONField(name = "video")
    private Photo videoCover;
    private String content;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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

    public String getParty_address() {
        return party_address;
    }

    public void setParty_address(String party_address) {
        this.party_address = party_address;
    }

    public String getParty_time() {
        return party_time;
    }

    public void setParty_time(String party_time) {
        this.party_time = party_time;
    }

    public int getCar_confirm() {
        return car_confirm;
    }

    public void setCar_confirm(int car_confirm) {
        this.car_confirm = car_confirm;
    }

    public int getVideo_confirm() {
        return video_confirm;
    }

    public void setVideo_confirm(int video_confirm) {
        this.video_confirm = video_confirm;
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

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getAbode() {
        return abode;
    }

    public void setAbode(String abode) {
        this.abode = abode;
    }

    public String getD_id() {
        return d_id;
    }

    public void setD_id(String d_id) {
        this.d_id = d_id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPraise_num() {
        return praise_num;
    }

    public void setPraise_num(String praise_num) {
        this.praise_num = praise_num;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getHigh() {
        return high;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getAnnual_income() {
        return annual_income;
    }

    public void setAnnual_income(String annual_income) {
        this.annual_income = annual_income;
    }

    public Photo getAvatar() {
        return avatar;
    }

    public void setAvatar(Photo avatar) {
        this.avatar = avatar;
    }

    public List<Photo> getPhoto() {
        return photo;
    }

    public void setPhoto(List<Photo> photo) {
        this.photo = photo;
    }

    /**
     * Exposes the value as the videoCover property in Java even though its JSON key is video.
     */
    public Photo getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(Photo videoCover) {
        this.videoCover = videoCover;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
