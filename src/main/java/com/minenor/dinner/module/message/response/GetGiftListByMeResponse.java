/*
 * Response that adds one MyGiftInfoList payload to BaseResponse, bound by fastjson to the JSON key
 * items.
 */
package com.minenor.dinner.module.message.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.minenor.dinner.module.message.model.MyGiftInfoList;

public class GetGiftListByMeResponse extends BaseResponse {

    /**
     * The annotation maps the JSON key items onto this field, so the field name does not have to
     * match the wire name.
     */
    @JSONField(name = "items")
    private MyGiftInfoList myGiftInfoList;

    public MyGiftInfoList getMyGiftInfoList() {
        return myGiftInfoList;
    }

    public void setMyGiftInfoList(MyGiftInfoList myGiftInfoList) {
        this.myGiftInfoList = myGiftInfoList;
    }
}
