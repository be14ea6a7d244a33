/*
 * Response for gift info: fastjson maps the JSON key items onto a TaGiftInfo, next to the
 * inherited BaseResponse fields.
 */
package com.minenor.dinner.module.hunt.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.minenor.dinner.module.hunt.bean.TaGiftInfo;

public class GetTaGiftResponse extends BaseResponse {

    /**
     * Parsing follows the key items, not the field name.
     */
    @JSONField(name = "items")
    private TaGiftInfo taGiftInfo;

    public TaGiftInfo getTaGiftInfo() {
        return taGiftInfo;
    }

    public void setTaGiftInfo(TaGiftInfo taGiftInfo) {
        this.taGiftInfo = taGiftInfo;
    }
}
