/*
 * Request body with two String ids, sent under "id" and "uid"; they name different things, so
 * swapping them still serializes but sends the wrong pair.
 */
package com.minenor.dinner.module.message.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.request.BaseRequest;

/**
 * A man says the other side "uid" did not come to the date of gift "id".
 */
public class NotMeetRequest extends BaseRequest {

    @JSONField(name = "id")
    private String id;

    @JSONField(name = "uid")
    private String uid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
