/*
 * Adds one field to the base request, the uid, which fastjson writes under the key to_uid instead
 * of its Java field name.
 */
package com.minenor.dinner.module.hunt.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.request.BaseRequest;

/**
 * Asks for every gift the user sent as "to_uid" has received (user/others_all_gifts).
 */
public class GetTaGiftRequest extends BaseRequest {

    @JSONField(name = "to_uid")
    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
