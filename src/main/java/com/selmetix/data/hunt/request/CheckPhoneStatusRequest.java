/*
 * Sends the other user's id as to_uid alongside the BaseRequest fields; the class has no other
 * state.
 */
package com.selmetix.data.hunt.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.request.BaseRequest;

public class CheckPhoneStatusRequest extends BaseRequest {

    @JSONField(name = "to_uid")
    private String toUid;

    public String getToUid() {
        return toUid;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

}
