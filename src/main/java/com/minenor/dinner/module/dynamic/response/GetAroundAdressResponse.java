/*
 * Pairs the inherited status fields with one AroundAdressInfo payload, read from the JSON key
 * items.
 */
package com.minenor.dinner.module.dynamic.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.minenor.dinner.module.dynamic.model.AroundAdressInfo;

public class GetAroundAdressResponse extends BaseResponse{
    /**
     * Without this name fastjson would look for a key matching the Java field name, and the
     * payload would stay null.
     */
    @JSONField(name = "items")
    private AroundAdressInfo aroundAdressInfo;

    public AroundAdressInfo getAroundAdressInfo() {
        return aroundAdressInfo;
    }

    public void setAroundAdressInfo(AroundAdressInfo aroundAdressInfo) {
        this.aroundAdressInfo = aroundAdressInfo;
    }
}
