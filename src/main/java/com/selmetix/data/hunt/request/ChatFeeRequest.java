/*
 * Request carrying only the target user id as to_uid on top of BaseRequest; nothing else is added.
 */
package com.selmetix.data.hunt.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.request.BaseRequest;

public class ChatFeeRequest extends BaseRequest {

    @JSONField(name = "to_uid")
    private String toUid;

    public String getToUid() {
        return toUid;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

}
