/*
 * Holds the fields sent when starting an order: address, gift and time, plus a purpose under its
 * own name. Unlike the invitation requests, it has no target id.
 */
package com.selmetix.data.hunt.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.request.BaseRequest;

public class StartOrderRequest extends BaseRequest {

    //闪电约会男生发起的请求类
    @JSONField(name = "address")
    private String site;

    @JSONField(name = "party_gift")
    private String redPackage;

    /**
     * setDescription fills the party_time key, so whatever is passed there reaches the server as
     * the time value.
     */
    @JSONField(name = "party_time")
    private String description;
    private String party_aim;//目的

    public String getParty_aim() {
        return party_aim;
    }

    public void setParty_aim(String party_aim) {
        this.party_aim = party_aim;
    }
    public void setRedPackage(String redPackage) {
        this.redPackage = redPackage;
    }

    public String getRedPackage() {
        return redPackage;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getSite() {
        return site;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
