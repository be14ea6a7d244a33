/*
 * Sends one field on top of the BaseRequest fields; the annotation makes the JSON key differ from
 * the Java name uid.
 */
package com.selmetix.data.hunt.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.request.BaseRequest;

/**
 * Asks for the profile of the user sent as "to_uid".
 */
public class GetUserInfoRequest extends BaseRequest {

    @JSONField(name = "to_uid")
    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
