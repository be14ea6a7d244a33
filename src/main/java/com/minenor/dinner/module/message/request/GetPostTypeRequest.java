/*
 * Request body naming one other user; fastjson sends and reads the field under the key "to_uid",
 * the same spelling as the Java field.
 */
package com.minenor.dinner.module.message.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.request.BaseRequest;

/**
 * The date state (post_type) with the user "to_uid".
 */
public class GetPostTypeRequest extends BaseRequest {

    @JSONField(name = "to_uid")
    private String to_uid;

    public String getTo_uid() {
        return to_uid;
    }

    public void setTo_uid(String to_uid) {
        this.to_uid = to_uid;
    }
}
