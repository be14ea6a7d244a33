/*
 * Describes the red-packet options the server offers: a list of RedPkg entries plus three summary
 * values. fastjson maps the keys red, invitation_num, payment_num and red_num onto the renamed
 * fields.
 */
package com.selmetix.data.hunt.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class GetRedPkgResult {

    @JSONField(name = "red")
    private List<RedPkg> redPkgList;
    @JSONField(name = "invitation_num")
    private int freeInviteNum;
    @JSONField(name = "payment_num")
    private String payCoinCount;
    @JSONField(name = "red_num")
    private String defaultRedNum;

    public List<RedPkg> getRedPkgList() {
        return redPkgList;
    }

    public void setRedPkgList(List<RedPkg> redPkgList) {
        this.redPkgList = redPkgList;
    }

    public int getFreeInviteNum() {
        return freeInviteNum;
    }

    public void setFreeInviteNum(int freeInviteNum) {
        this.freeInviteNum = freeInviteNum;
    }

    public String getPayCoinCount() {
        return payCoinCount;
    }

    public void setPayCoinCount(String payCoinCount) {
        this.payCoinCount = payCoinCount;
    }

    public String getDefaultRedNum() {
        return defaultRedNum;
    }

    public void setDefaultRedNum(String defaultRedNum) {
        this.defaultRedNum = defaultRedNum;
    }

}//end class
