/*
 * Identifies the date being signed up for by its id, which is sent as t_id.
 */
package com.selmetix.data.hunt.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.request.BaseRequest;

public class SignupDateRequest extends BaseRequest {

    @JSONField(name = "t_id")
    private String dateId;
    /**
     * An unannotated boolean that defaults to false; its accessors are isManSignupWoman and
     * setManSignupWoman rather than a get/set pair.
     */
    private boolean isManSignupWoman;

    public String getDateId() {
        return dateId;
    }

    public void setDateId(String dateId) {
        this.dateId = dateId;
    }

    public boolean isManSignupWoman() {
        return isManSignupWoman;
    }

    public void setManSignupWoman(boolean manSignupWoman) {
        isManSignupWoman = manSignupWoman;
    }
}
