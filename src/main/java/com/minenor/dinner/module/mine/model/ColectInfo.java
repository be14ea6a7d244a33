/*
 * Wraps one favourites page's users so callers can loop over getUserInfos without a null check.
 */
package com.minenor.dinner.module.mine.model;

import com.selmetix.data.base.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the favourites: the collected users. The list is empty, not null, when the key is
 * missing.
 */
public class ColectInfo {
    private List<UserInfo> userInfos = new ArrayList<>();

    public List<UserInfo> getUserInfos() {
        return userInfos;
    }

    /**
     * A non-null list is kept as given, not copied, so later edits by the caller show through
     * here.
     */
    public void setUserInfos(List<UserInfo> userInfos) {
        this.userInfos = userInfos == null ? new ArrayList<UserInfo>() : userInfos;
    }
}
