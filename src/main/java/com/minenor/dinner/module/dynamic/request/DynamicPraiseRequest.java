/*
 * Holds the d_id of the item being praised, alongside the common request fields inherited from
 * BaseRequest.
 */
package com.minenor.dinner.module.dynamic.request;

import com.selmetix.base.request.BaseRequest;

public class DynamicPraiseRequest extends BaseRequest{
    private String d_id;

    public String getD_id() {
        return d_id;
    }

    public void setD_id(String d_id) {
        this.d_id = d_id;
    }
}
