/*
 * Adds one UserInfo to BaseResponse. LoginUserDbDataStore writes and parses this same class as
 * JSON, so renaming the items key or the field changes both the wire format and the stored row.
 */
package com.selmetix.data.register.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.selmetix.data.base.bean.UserInfo;

/**
 * Reply of every login (phone, WeChat, token) and of user/info for oneself; also the shape the
 * login user is stored in locally.
 */
public class LoginResponse extends BaseResponse {

    /**
     * The logged-in user arrives under items; null when the server omits it (failed login).
     */
    @JSONField(name = "items")
    private UserInfo userInfo;

    public LoginResponse() {
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
