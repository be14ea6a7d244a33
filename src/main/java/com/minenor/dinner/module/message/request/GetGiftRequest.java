/*
 * Request body with a single type field that selects where the gifts are offered.
 */
package com.minenor.dinner.module.message.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.request.BaseRequest;

/**
 * The gifts one can send and the balance; "type" is "1" on a dynamic, "2" in chat.
 */
public class GetGiftRequest extends BaseRequest {

    /**
     * A String, so set "1" or "2" rather than an int.
     */
    @JSONField(name = "type")
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
