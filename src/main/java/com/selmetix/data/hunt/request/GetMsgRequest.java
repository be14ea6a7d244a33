/*
 * Sends one field on top of the BaseRequest fields; the JSONField annotation is what renames
 * dateId to the t_id key.
 */
package com.selmetix.data.hunt.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.request.BaseRequest;

/**
 * Asks for the prompt texts of the sign-up dialog of the date sent as "t_id".
 */
public class GetMsgRequest extends BaseRequest {

    @JSONField(name = "t_id")
    private String dateId;

    public String getDateId() {
        return dateId;
    }

    public void setDateId(String dateId) {
        this.dateId = dateId;
    }
}
