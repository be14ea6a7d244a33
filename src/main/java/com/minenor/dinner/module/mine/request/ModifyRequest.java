/*
 * Request body for a profile update that carries text attributes, an avatar and a photo list.
 * Fields without annotations are named in snake_case, while a few camelCase fields are mapped to
 * other JSON keys with fastjson's JSONField annotation. Every value is a String except the Photo
 * avatar and the photo list, so values such as height and weight travel as text and nothing here
 * checks their format.
 */
package com.minenor.dinner.module.mine.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.data.base.bean.Photo;

import java.util.List;

public class ModifyRequest extends BaseRequest {
    /**
     * Backs the overridden getToken and setToken, so a token set through a BaseRequest reference
     * is stored here.
     */
    private String token;
    private String nickname;
    private String birthday;
    private String abode;
    private String job;
    /**
     * Serialized under the key high, so renaming this Java field leaves the JSON unchanged, while
     * editing the annotation changes what is sent.
     */
    @JSONField(name = "high")
    private String height;
    private String drink;
    private String red_num;

    public String getRed_num() {
        return red_num;
    }

    public void setRed_num(String red_num) {
        this.red_num = red_num;
    }

    public String getEmotion_status() {
        return emotion_status;
    }

    public void setEmotion_status(String emotion_status) {
        this.emotion_status = emotion_status;
    }

    /**
     * Declared after its accessors, as are several fields below; declaration order does not change
     * what the accessors read or write.
     */
    private String emotion_status;
    private String weight;

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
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

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getAcqierement() {
        return acqierement;
    }

    public void setAcqierement(String acqierement) {
        this.acqierement = acqierement;
    }

    private String love_desc;
    private String sex_desc;
    private String half_desc;


    private String most_part;
    private String education;
    private String acqierement;

    /**
     * Mapped to annual_income; without the annotation, fastjson would name the key after the
     * camelCase getter instead.
     */
    @JSONField(name = "annual_income")
    private String annualIncome;
    /**
     * The avatar is a whole Photo object rather than a string, so it serializes as a nested
     * object.
     */
    private Photo avatar;
    /**
     * Sent under the singular key photo, holding the whole list. setPhotos stores the given list
     * reference, so later changes the caller makes to that list appear in the request.
     */
    @JSONField(name = "photo")
    private List<Photo> photos;

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getDrink() {
        return drink;
    }

    public void setDrink(String drink) {
        this.drink = drink;
    }

    public String getAnnualIncome() {
        return annualIncome;
    }

    public void setAnnualIncome(String annualIncome) {
        this.annualIncome = annualIncome;
    }

    public Photo getAvatar() {
        return avatar;
    }

    public void setAvatar(Photo avatar) {
        this.avatar = avatar;
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    public void setPhotos(List<Photo> photos) {
        this.photos = photos;
    }
}
