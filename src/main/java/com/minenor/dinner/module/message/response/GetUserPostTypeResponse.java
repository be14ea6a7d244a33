/*
 * Response that adds one DinnerOrderInfo payload to BaseResponse, bound by fastjson to the JSON
 * key items.
 */
package com.minenor.dinner.module.message.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.minenor.dinner.module.message.model.DinnerOrderInfo;

public class GetUserPostTypeResponse extends BaseResponse {

    /**
     * The annotation maps the JSON key items onto this field; the payload type is DinnerOrderInfo
     * even though the class name speaks of a post type.
     */
    @JSONField(name = "items")
    private DinnerOrderInfo dinnerOrderInfo;

    public DinnerOrderInfo getDinnerOrderInfo() {
        return dinnerOrderInfo;
    }

    public void setDinnerOrderInfo(DinnerOrderInfo dinnerOrderInfo) {
        this.dinnerOrderInfo = dinnerOrderInfo;
    }
}
