/*
 * Request body naming the other user, sent together with the fields inherited from BaseRequest.
 */
package com.minenor.dinner.module.message.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.request.BaseRequest;

/**
 * Chat fee for talking with the user "to_uid" (message copy of the hunt ChatFeeRequest, which names its setter setToUid).
 */
public class ChatFeeRequest extends BaseRequest {

    /**
     * The explicit name fixes the JSON key, whatever the accessors are named.
     */
    @JSONField(name = "to_uid")
    private String to_uid;

    public String getTo_uid() {
        return to_uid;
    }

    public void setTo_uid(String to_uid) {
        this.to_uid = to_uid;
    }
}
