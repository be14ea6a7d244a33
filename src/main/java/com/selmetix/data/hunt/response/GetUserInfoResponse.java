/*
 * Adds one UserInfo to the BaseResponse error fields. A caller should check errCode first and then
 * the null case before it reads the user.
 */
package com.selmetix.data.hunt.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.selmetix.data.base.bean.UserInfo;

/**
 * 描述：用户信息查询接口
 */
public class GetUserInfoResponse extends BaseResponse
{
    /**
     * The user arrives under items; null when the server omits it.
     */
    @JSONField(name = "items")
    private UserInfo userInfo;

    public UserInfo getUserInfo()
    {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo)
    {
        this.userInfo = userInfo;
    }
}
