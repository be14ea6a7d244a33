/*
 * Builds a man's invitation to one user: target id, address, gift, time, purpose and a speed flag,
 * each sent under its annotated fastjson key. site maps to address, redPackage to party_gift and
 * dateTime to party_time, so the setter names differ from the key names.
 */
package com.selmetix.data.hunt.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.request.BaseRequest;

public class ManInviteWomanRequest extends BaseRequest {

    @JSONField(name = "to_uid")
    private String toUid;

    @JSONField(name = "address")
    private String site;

    @JSONField(name = "party_gift")
    private String redPackage;

    @JSONField(name = "party_time")
    private String dateTime;

    /**
     * Set to CODE_SPEED_YES or CODE_SPEED_NO. If it is left unset, the int stays 0 and is sent
     * equal to CODE_SPEED_NO.
     */
    @JSONField(name = "is_bolt")
    private int codeSpeed;
    private String party_aim;//目的
    public static final int CODE_SPEED_YES = 1;
    public static final int CODE_SPEED_NO = 0;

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

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getDateTime() {
        return dateTime;
    }

    public int getCodeSpeed() {
        return codeSpeed;
    }

    public void setCodeSpeed(int codeSpeed) {
        this.codeSpeed = codeSpeed;
    }

    public String getToUid() {
        return toUid;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

}
