/*
 * Collects a date invitation for one user: target id, address, gift, time and purpose. fastjson
 * serializes each field under the key in its annotation. Several accessor names differ from their
 * keys: site is written as address and description as party_time. So the value given to
 * setDescription is what the server reads as the time.
 */
package com.selmetix.data.hunt.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.request.BaseRequest;

public class InviteDateRequest extends BaseRequest {

    @JSONField(name = "to_uid")
    private String toUid;

    @JSONField(name = "address")
    private String site;

    @JSONField(name = "party_gift")
    private String redPackage;

    @JSONField(name = "party_time")
    private String description;
    private String party_gift;

    /**
     * party_aim carries no annotation, so it goes out under its own name.
     */
    private String party_aim;//目的
    public String getParty_gift() {
        return party_gift;
    }

    public void setParty_gift(String party_gift) {
        this.party_gift = party_gift;
    }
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

    public String getToUid() {
        return toUid;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

}
