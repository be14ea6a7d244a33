/*
 * Wraps the updated UserInfo under the user key, which the field name matches without an
 * annotation; fastjson fills it through setUser.
 */
package com.selmetix.data.register.bean;

import com.selmetix.data.base.bean.UserInfo;

/**
 * The user as stored after a profile edit; null when the "user" key is missing.
 */
public class ProfileEditResult {

    private UserInfo user;

    public ProfileEditResult() {
    }

    public UserInfo getUser() {
        return user;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }
}
