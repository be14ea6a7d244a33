/*
 * Request body holding the gift record id and the other user's uid, filled by setters before it is
 * wrapped.
 */
package com.minenor.dinner.module.message.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.request.BaseRequest;

/**
 * A man confirms that the date of gift "id" took place; "uid" is the other side.
 */
public class ConfirmMeetRequest extends BaseRequest {

    /**
     * Both keys are named explicitly; when serialized by fastjson, a field left null is dropped by
     * default.
     */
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
