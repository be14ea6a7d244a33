/*
 * Response that adds one GiftListInfo payload to BaseResponse, bound by fastjson to the JSON key
 * items.
 */
package com.minenor.dinner.module.message.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.minenor.dinner.module.message.model.GiftListInfo;

public class GetGiftListResponse extends BaseResponse {

    /**
     * The annotation maps the JSON key items onto this field, so the Java name and the wire name
     * can differ.
     */
    @JSONField(name = "items")
    private GiftListInfo giftListInfo;

    public GiftListInfo getGiftListInfo() {
        return giftListInfo;
    }

    public void setGiftListInfo(GiftListInfo giftListInfo) {
        this.giftListInfo = giftListInfo;
    }
}
