/*
 * Pairs the inherited status fields with one LoveDynamicInfo payload, which the JSON carries under
 * the key items.
 */
package com.minenor.dinner.module.dynamic.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.minenor.dinner.module.dynamic.model.LoveDynamicInfo;

public class LoveDynamicResponse extends BaseResponse {
    /**
     * Binds the field to the items key; renaming the Java field leaves parsing unaffected.
     */
    @JSONField(name = "items")
    private LoveDynamicInfo loveDynamicInfo;

    public LoveDynamicInfo getLoveDynamicInfo() {
        return loveDynamicInfo;
    }

    public void setLoveDynamicInfo(LoveDynamicInfo loveDynamicInfo) {
        this.loveDynamicInfo = loveDynamicInfo;
    }
}
