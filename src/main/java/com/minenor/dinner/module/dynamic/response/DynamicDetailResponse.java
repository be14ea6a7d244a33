/*
 * Pairs the inherited status fields with one LoveUserInfo payload, which the JSON carries under
 * the key items.
 */
package com.minenor.dinner.module.dynamic.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.minenor.dinner.module.dynamic.model.LoveUserInfo;

public class DynamicDetailResponse extends BaseResponse{
    /**
     * fastjson maps this field to items, so renaming the Java field leaves the wire format
     * unchanged.
     */
    @JSONField(name = "items")
    private LoveUserInfo loveUserInfo;

    public LoveUserInfo getLoveUserInfo() {
        return loveUserInfo;
    }

    public void setLoveUserInfo(LoveUserInfo loveUserInfo) {
        this.loveUserInfo = loveUserInfo;
    }
}
