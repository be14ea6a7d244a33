/*
 * Response that adds one DinnerMessageInfo payload to BaseResponse, read from and written to the
 * JSON key items through fastjson.
 */
package com.minenor.dinner.module.message.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.minenor.dinner.module.message.model.DinnerMessageInfo;

public class GetDinnerMessageListResponse extends BaseResponse {

    /**
     * The annotation binds the JSON key items to this field, so the payload arrives as a single
     * DinnerMessageInfo object rather than a list.
     */
    @JSONField(name = "items")
    private DinnerMessageInfo dinnerMessageInfo;

    public DinnerMessageInfo getDinnerMessageInfo() {
        return dinnerMessageInfo;
    }

    public void setDinnerMessageInfo(DinnerMessageInfo dinnerMessageInfo) {
        this.dinnerMessageInfo = dinnerMessageInfo;
    }
}
