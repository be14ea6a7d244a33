/*
 * Models the woman-side hunt screen response: a banner list and three separate user lists, each
 * filled by fastjson from its own JSON key. recommend_user lands in hotUsers, near_user in
 * nearUsers and active_user in activeUsers. A list whose key is missing stays null rather than
 * empty, so callers must check it before iterating.
 */
package com.selmetix.data.hunt.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.data.base.bean.UserInfo;

import java.util.List;

public class WomanHunt {

    @JSONField(name = "banner_list")
    private List<BannerBean> banners;
    @JSONField(name = "recommend_user")
    private List<UserInfo> hotUsers;
    @JSONField(name = "near_user")
    private List<UserInfo> nearUsers;
    @JSONField(name = "active_user")
    private List<UserInfo> activeUsers;

    public List<UserInfo> getHotUsers() {
        return hotUsers;
    }

    public void setHotUsers(List<UserInfo> hotUsers) {
        this.hotUsers = hotUsers;
    }

    public List<UserInfo> getNearUsers() {
        return nearUsers;
    }

    public void setNearUsers(List<UserInfo> nearUsers) {
        this.nearUsers = nearUsers;
    }

    public List<UserInfo> getActiveUsers() {
        return activeUsers;
    }

    public void setActiveUsers(List<UserInfo> activeUsers) {
        this.activeUsers = activeUsers;
    }

    public List<BannerBean> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerBean> banners) {
        this.banners = banners;
    }

}
