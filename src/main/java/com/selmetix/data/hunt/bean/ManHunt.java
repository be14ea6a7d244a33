/*
 * Models the man-side hunt screen response: banners, a start-order status flag, a list of users
 * and a max_time string. fastjson binds all of them through the renamed fields.
 */
package com.selmetix.data.hunt.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.data.base.bean.UserInfo;

import java.util.List;

public class ManHunt {

    /**
     * Values that codeStartOrder is compared with; an absent start_order_status key leaves the int
     * at 0, which matches CODE_STARTORDER_NO.
     */
    public static final int CODE_STARTORDER_YES = 1;
    public static final int CODE_STARTORDER_NO = 0;

    @JSONField(name = "banner_list")
    private List<BannerBean> banners;

    @JSONField(name = "start_order_status")
    private int codeStartOrder;

    @JSONField(name = "user")
    private List<UserInfo> userInfos;

    /**
     * Kept as the raw string the server sent; nothing here parses it.
     */
    @JSONField(name = "max_time")
    private String maxTime;

    public String getMaxTime() {
        return maxTime;
    }

    public void setMaxTime(String maxTime) {
        this.maxTime = maxTime;
    }

    public List<UserInfo> getUserInfos() {
        return userInfos;
    }

    public void setUserInfos(List<UserInfo> userInfos) {
        this.userInfos = userInfos;
    }

    public List<BannerBean> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerBean> banners) {
        this.banners = banners;
    }

    public int getCodeStartOrder() {
        return codeStartOrder;
    }

    public void setCodeStartOrder(int codeStartOrder) {
        this.codeStartOrder = codeStartOrder;
    }

}
