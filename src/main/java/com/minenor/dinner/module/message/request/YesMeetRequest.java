/*
 * Request body whose one field is the String id sent under the key "id", kept without any checks.
 */
package com.minenor.dinner.module.message.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.request.BaseRequest;

/**
 * A woman says she went to the date of gift "id".
 */
public class YesMeetRequest extends BaseRequest {

    @JSONField(name = "id")
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
