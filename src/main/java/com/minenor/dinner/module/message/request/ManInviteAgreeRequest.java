/*
 * Request body holding only the String id sent under the key "p_id", stored and returned without
 * checks.
 */
package com.minenor.dinner.module.message.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.request.BaseRequest;

/**
 * A man accepts the invitation "p_id".
 */
public class ManInviteAgreeRequest extends BaseRequest {

    @JSONField(name = "p_id")
    private String p_id;

    public String getP_id() {
        return p_id;
    }

    public void setP_id(String p_id) {
        this.p_id = p_id;
    }
}
