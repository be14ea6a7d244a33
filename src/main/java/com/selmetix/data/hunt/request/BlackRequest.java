/*
 * Adds the target user id, sent under the to_uid key, to the common fields that BaseRequest
 * carries.
 */
package com.selmetix.data.hunt.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.request.BaseRequest;

public class BlackRequest extends BaseRequest {
    @JSONField(name = "to_uid")
    private String toUid;

    public String getToUid() {
        return toUid;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

}
