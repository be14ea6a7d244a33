/*
 * Request body with one field, the String id "p_id"; it holds no other state, so a fresh instance
 * per call is enough.
 */
package com.minenor.dinner.module.message.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.request.BaseRequest;

/**
 * A woman asks again after her request "p_id" was refused.
 */
public class GirlInviteAgainRequest extends BaseRequest {

    @JSONField(name = "p_id")
    private String p_id;

    public String getP_id() {
        return p_id;
    }

    public void setP_id(String p_id) {
        this.p_id = p_id;
    }
}
