/*
 * Maps the user key to a list of UserInfo through JSONField; a caller's loop must handle both an
 * empty page and a null list.
 */
package com.selmetix.data.hunt.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.data.base.bean.UserInfo;

import java.util.List;

/**
 * One page of the filtered woman list; null when the "user" key is missing.
 */
public class WomanList {

    @JSONField(name = "user")
    private List<UserInfo> userInfoList;

    public List<UserInfo> getUserInfoList() {
        return userInfoList;
    }

    public void setUserInfoList(List<UserInfo> userInfoList) {
        this.userInfoList = userInfoList;
    }
}
