/*
 * A request bean that fastjson writes as the profile body. Four JSONField annotations map fields
 * to the server's keys (annualIncome becomes annual_income, and also high, education and photo).
 * Every field is a String, a Photo or a list of Photo, so values go out exactly as set, with no
 * parsing or checks here.
 */
package com.selmetix.data.register.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.data.base.bean.Photo;

import java.util.List;

/**
 * The basic profile written at registration. Keys as user/update_user_info names them: height
 * goes as "high", the degree code as "education", the photo list as "photo"; null fields are
 * left out.
 */
public class ProfileEditRequest extends BaseRequest {

    private String nickname;

    /**
     * Kept as text, so the caller chooses the date format.
     */
    private String birthday;

    /**
     * Same key name as the abode filter of ManHuntRequest.
     */
    private String abode;

    /**
     * Goes out as annual_income, the same key that ManHuntRequest uses for its income filter.
     */
    @JSONField(name = "annual_income")
    private String annualIncome;

    private String job;

    @JSONField(name = "high")
    private String height;

    /**
     * Degree code "0".."5" (0 other, 1 大专, 2 本科, 3 硕士, 4 博士, 5 博士后).
     */
    @JSONField(name = "education")
    private String degree;

    /**
     * A single Photo sent under its own name, avatar, apart from the photos list.
     */
    private Photo avatar;

    /**
     * The list goes out in the order it holds.
     */
    @JSONField(name = "photo")
    private List<Photo> photos;

    public ProfileEditRequest() {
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

    public String getAnnualIncome() {
        return annualIncome;
    }

    public void setAnnualIncome(String annualIncome) {
        this.annualIncome = annualIncome;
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

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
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
