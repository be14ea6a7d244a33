/*
 * Response that adds one PushMessageInfo payload to BaseResponse, bound by fastjson to the JSON
 * key items.
 */
package com.minenor.dinner.module.message.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.minenor.dinner.module.message.model.PushMessageInfo;

public class GetPushMessageResponse extends BaseResponse {

    /**
     * The annotation maps the JSON key items onto this single PushMessageInfo object, so the Java
     * field name is not used in the JSON.
     */
    @JSONField(name = "items")
    private PushMessageInfo pushMessageInfo;

    public PushMessageInfo getPushMessageInfo() {
        return pushMessageInfo;
    }

    public void setPushMessageInfo(PushMessageInfo pushMessageInfo) {
        this.pushMessageInfo = pushMessageInfo;
    }

}
