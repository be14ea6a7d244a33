/*
 * Request body with two String ids, "gift_id" and "to_uid", each sent under the key of the same
 * spelling.
 */
package com.minenor.dinner.module.message.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.request.BaseRequest;

/**
 * Sends gift "gift_id" to the user "to_uid" in chat.
 */
public class SendGiftRequest extends BaseRequest {

    /**
     * Kept as a String even when the id is numeric, so the caller passes its text form, such as
     * "3".
     */
    @JSONField(name = "gift_id")
    private String gift_id;

    @JSONField(name = "to_uid")
    private String to_uid;

    public String getGift_id() {
        return gift_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public String getTo_uid() {
        return to_uid;
    }

    public void setTo_uid(String to_uid) {
        this.to_uid = to_uid;
    }
}
