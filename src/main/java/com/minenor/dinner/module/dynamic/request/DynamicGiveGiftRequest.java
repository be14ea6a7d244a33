/*
 * Request body for tipping a dynamic with one gift, on top of the shared BaseRequest fields.
 */
package com.minenor.dinner.module.dynamic.request;

import com.selmetix.base.request.BaseRequest;

/**
 * Request for tipping the dynamic d_id with the gift gift_id; the gift's price is paid in coins.
 */
public class DynamicGiveGiftRequest extends BaseRequest {
    /**
     * Ids of the gift and of the dynamic, both as text.
     */
    private String gift_id;
    private String d_id;

    public String getGift_id() {
        return gift_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public String getD_id() {
        return d_id;
    }

    public void setD_id(String d_id) {
        this.d_id = d_id;
    }
}
