/*
 * Wrapper model that holds a single BlackChildInfo object.
 */
package com.minenor.dinner.module.mine.model;

import com.alibaba.fastjson.annotation.JSONField;

public class BlackInfo {

    /**
     * Fastjson reads and writes this field under the JSON key "basic", not its Java name.
     */
    @JSONField(name = "basic")
    private BlackChildInfo blackChildInfo;

    public BlackChildInfo getBlackChildInfo() {
        return blackChildInfo;
    }

    public void setBlackChildInfo(BlackChildInfo blackChildInfo) {
        this.blackChildInfo = blackChildInfo;
    }
}
