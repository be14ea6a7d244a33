/*
 * Groups a list of LoveUserInfo entries with other values: a max_time string, update_count,
 * member_fees_status, if_dynamics_day, an avatar Photo and a banner list. Each member is a plain
 * field with a getter and setter. The ints read 0 and the object fields read null until they are
 * set.
 */
package com.minenor.dinner.module.dynamic.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.data.base.bean.Photo;
import com.selmetix.data.hunt.bean.BannerBean;

import java.io.Serializable;
import java.util.List;

public class LoveDynamicInfo implements Serializable {

    private int update_count;
    private int member_fees_status;

    public int getUpdate_count() {
        return update_count;
    }

    public void setUpdate_count(int update_count) {
        this.update_count = update_count;
    }

    public int getMember_fees_status() {
        return member_fees_status;
    }

    public void setMember_fees_status(int member_fees_status) {
        this.member_fees_status = member_fees_status;
    }

    public List<BannerBean> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerBean> banners) {
        this.banners = banners;
    }

    /**
     * fastjson reads and writes this list under the key banner_list, not banners, so the
     * annotation decides the JSON key rather than the field name.
     */
    @JSONField(name = "banner_list")
    private List<BannerBean> banners;

    public Photo getAvatar() {
        return avatar;
    }

    public void setAvatar(Photo avatar) {
        this.avatar = avatar;
    }

    private Photo avatar;

    private int if_dynamics_day;
    /**
     * max_time is kept as an unparsed String.
     */
    private String max_time;
    private List<LoveUserInfo> user;

    public int getIf_dynamics_day() {
        return if_dynamics_day;
    }

    public void setIf_dynamics_day(int if_dynamics_day) {
        this.if_dynamics_day = if_dynamics_day;
    }

    public String getMax_time() {
        return max_time;
    }

    public void setMax_time(String max_time) {
        this.max_time = max_time;
    }

    public List<LoveUserInfo> getUser() {
        return user;
    }

    public void setUser(List<LoveUserInfo> user) {
        this.user = user;
    }
}
