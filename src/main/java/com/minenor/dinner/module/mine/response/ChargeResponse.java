/*
 * Reply whose JSON "items" value is parsed as one ChargeInfo object, not a list; ChargeSubscriber
 * hands the whole reply to the view on success.
 */
package com.minenor.dinner.module.mine.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.minenor.dinner.module.mine.model.ChargeInfo;

public class ChargeResponse extends BaseResponse {
    @JSONField(name = "items")
    private ChargeInfo chargeInfo;

    public ChargeInfo getChargeInfo() {
        return chargeInfo;
    }

    public void setChargeInfo(ChargeInfo chargeInfo) {
        this.chargeInfo = chargeInfo;
    }
}
