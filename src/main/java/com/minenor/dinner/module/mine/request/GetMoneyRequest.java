/*
 * Request body for a withdrawal that carries only the corn_rmb amount as a string. No numeric
 * check is made here.
 */
package com.minenor.dinner.module.mine.request;

import com.selmetix.base.request.BaseRequest;

public class GetMoneyRequest extends BaseRequest {
    private String corn_rmb;

    public String getCorn_rmb() {
        return corn_rmb;
    }

    public void setCorn_rmb(String corn_rmb) {
        this.corn_rmb = corn_rmb;
    }
}
