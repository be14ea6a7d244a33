/*
 * Pairs the inherited status fields with a single DynamicNotifycationInfo payload, which the JSON
 * carries under items instead of the field's own name.
 */
package com.minenor.dinner.module.dynamic.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.minenor.dinner.module.dynamic.model.DynamicNotifycationInfo;

public class DynamicNotifycationResponse extends BaseResponse{
    /**
     * The explicit name binds this field to the items key, so the Java name can change without
     * breaking parsing.
     */
    @JSONField(name = "items")
    private DynamicNotifycationInfo dynamicNotifycationInfo;

    public DynamicNotifycationInfo getDynamicNotifycationInfo() {
        return dynamicNotifycationInfo;
    }

    public void setDynamicNotifycationInfo(DynamicNotifycationInfo dynamicNotifycationInfo) {
        this.dynamicNotifycationInfo = dynamicNotifycationInfo;
    }
}
