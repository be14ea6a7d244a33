/*
 * Holds the server's is_vest answer as an int that callers compare with CODE_VEST_YES or
 * CODE_VEST_NO; an absent key leaves 0.
 */
package com.selmetix.data.hunt.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class CheckPhoneResult {

    @JSONField(name = "is_vest")
    private int codeVest;
    public static final int CODE_VEST_YES = 1;
    public static final int CODE_VEST_NO = 0;

    public int getCodeVest() {
        return codeVest;
    }

    public void setCodeVest(int codeVest) {
        this.codeVest = codeVest;
    }

}
