/*
 * Response that adds one DinnerInfo payload to BaseResponse, bound by fastjson to the JSON key
 * items.
 */
package com.minenor.dinner.module.message.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.minenor.dinner.module.message.model.DinnerInfo;

public class GetDinnerResponse extends BaseResponse {

    /**
     * The key items maps straight onto this single DinnerInfo object, whatever the Java field is
     * called.
     */
    @JSONField(name = "items")
    private DinnerInfo dinnerInfo;

    public DinnerInfo getDinnerInfo() {
        return dinnerInfo;
    }

    public void setDinnerInfo(DinnerInfo dinnerInfo) {
        this.dinnerInfo = dinnerInfo;
    }
}
