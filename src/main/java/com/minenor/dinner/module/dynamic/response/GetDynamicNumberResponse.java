/*
 * Pairs the inherited status fields with one GetDynamicNumberInfo payload under items.
 */
package com.minenor.dinner.module.dynamic.response;

import com.selmetix.base.response.BaseResponse;
import com.minenor.dinner.module.dynamic.model.GetDynamicNumberInfo;

public class GetDynamicNumberResponse extends BaseResponse{
    /**
     * The field is already named items, so it needs no JSONField annotation to match that key.
     */
    private GetDynamicNumberInfo items;

    public GetDynamicNumberInfo getItems() {
        return items;
    }

    public void setItems(GetDynamicNumberInfo items) {
        this.items = items;
    }
}
