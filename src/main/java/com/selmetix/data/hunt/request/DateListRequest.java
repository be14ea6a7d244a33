/*
 * Combines the paging fields inherited from PageRequest with a target user id sent as to_uid.
 */
package com.selmetix.data.hunt.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.request.PageRequest;

public class DateListRequest extends PageRequest {

    @JSONField(name = "to_uid")
    private String toUid;

    public String getToUid() {
        return toUid;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

}
