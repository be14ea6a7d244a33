/*
 * Adds a single dynamics_count integer to BaseResponse; the count reads 0 until its setter is
 * called.
 */
package com.minenor.dinner.module.dynamic.model;

import com.selmetix.base.response.BaseResponse;

public class GetDynamicNumberInfo extends BaseResponse {

    private int dynamics_count;

    public int getDynamics_count() {
        return dynamics_count;
    }

    public void setDynamics_count(int dynamics_count) {
        this.dynamics_count = dynamics_count;
    }
}
