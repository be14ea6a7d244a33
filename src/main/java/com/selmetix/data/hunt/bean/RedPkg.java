/*
 * One red-packet option inside GetRedPkgResult's red list, bound by fastjson from red_num,
 * red_desc and accept_num. The amount stays the String the server sent, and acceptNum is 0 when
 * its key is absent.
 */
package com.selmetix.data.hunt.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class RedPkg {

    @JSONField(name = "red_num")
    private String value;
    @JSONField(name = "red_desc")
    private String desc;
    @JSONField(name = "accept_num")
    private int acceptNum;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getAcceptNum() {
        return acceptNum;
    }

    public void setAcceptNum(int acceptNum) {
        this.acceptNum = acceptNum;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

}//end class
