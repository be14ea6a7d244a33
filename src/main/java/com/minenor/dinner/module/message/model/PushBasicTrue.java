/*
 * Wraps one PushBasicInfo, which fastjson maps from the JSON key "basic"; PushMessageInfo keeps a
 * list of these wrappers.
 */
package com.minenor.dinner.module.message.model;

import com.alibaba.fastjson.annotation.JSONField;

public class PushBasicTrue {
    @JSONField(name = "basic")
    private PushBasicInfo pushBasicInfo;

    public PushBasicInfo getPushBasicInfo() {
        return pushBasicInfo;
    }

    public void setPushBasicInfo(PushBasicInfo pushBasicInfo) {
        this.pushBasicInfo = pushBasicInfo;
    }
}
