/*
 * Pairs one entry's DinnerBasic data with its DinnerStatus, which fastjson maps from the JSON keys
 * "basic" and "status"; DinnerInfo holds a list of these.
 */
package com.minenor.dinner.module.message.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class DinnerUserInfo implements Serializable {
    /**
     * Either part stays null when its key is absent from the parsed JSON.
     */
    @JSONField(name = "basic")
    private DinnerBasic dinnerBasic;
    @JSONField(name = "status")
    private DinnerStatus dinnerStatus;

    public DinnerStatus getDinnerStatus() {
        return dinnerStatus;
    }

    public void setDinnerStatus(DinnerStatus dinnerStatus) {
        this.dinnerStatus = dinnerStatus;
    }

    public DinnerBasic getDinnerBasic() {
        return dinnerBasic;
    }

    public void setDinnerBasic(DinnerBasic dinnerBasic) {
        this.dinnerBasic = dinnerBasic;
    }
}
