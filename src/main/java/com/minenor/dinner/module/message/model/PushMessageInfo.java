/*
 * Serializable push-list response with a max_time string and a list of PushBasicTrue wrappers. It
 * has the same shape as DinnerInfo but has no text field.
 */
package com.minenor.dinner.module.message.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;

public class PushMessageInfo implements Serializable {
    private String max_time;
    /**
     * fastjson binds this list to the JSON key "user"; the list is null when that key is missing.
     */
    @JSONField(name = "user")
    private ArrayList<PushBasicTrue> pushBasicInfos;

    public String getMax_time() {
        return max_time;
    }

    public void setMax_time(String max_time) {
        this.max_time = max_time;
    }

    public ArrayList<PushBasicTrue> getPushBasicInfos() {
        return pushBasicInfos;
    }

    public void setPushBasicInfos(ArrayList<PushBasicTrue> pushBasicInfos) {
        this.pushBasicInfos = pushBasicInfos;
    }
}
