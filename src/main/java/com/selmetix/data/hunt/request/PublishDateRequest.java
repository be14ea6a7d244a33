/*
 * Carries what is needed to publish a date: target, address, amount, time, purpose, gift and two
 * int flags. fastjson writes the renamed fields under their annotation keys, so redPackage goes
 * out as red_num, unlike the invitation requests, where it is party_gift. dateTime goes out as
 * party_time. party_aim and party_gift have no annotation and keep their own names.
 */
package com.selmetix.data.hunt.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.request.BaseRequest;

public class PublishDateRequest extends BaseRequest {

    @JSONField(name = "to_uid")
    private String toUid;

    @JSONField(name = "address")
    private String site;

    @JSONField(name = "red_num")
    private String redPackage;

    /**
     * Takes _CODE_COIN_DIALOG_YES or _CODE_COIN_DIALOG_NO and is sent as is_charge_fees; an unset
     * value is 0, which matches the NO constant.
     */
    @JSONField(name = "is_charge_fees")
    private int showCoinDialog;

    @JSONField(name = "party_time")
    private String dateTime;

    /**
     * Follows the same is_bolt convention as ManInviteWomanRequest: CODE_SPEED_YES is 1, and the
     * default 0 equals CODE_SPEED_NO.
     */
    @JSONField(name = "is_bolt")
    private int codeSpeed;
    private String party_aim;//目的
    private String party_gift;//礼物

    public static final int CODE_SPEED_YES = 1;
    public static final int CODE_SPEED_NO = 0;

    public static final int _CODE_COIN_DIALOG_YES = 1;
    public static final int _CODE_COIN_DIALOG_NO = 0;

    public String getParty_aim() {
        return party_aim;
    }

    public void setParty_aim(String party_aim) {
        this.party_aim = party_aim;
    }

    public String getParty_gift() {
        return party_gift;
    }

    public void setParty_gift(String party_gift) {
        this.party_gift = party_gift;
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

    public int getShowCoinDialog() {
        return showCoinDialog;
    }

    public void setShowCoinDialog(int showCoinDialog) {
        this.showCoinDialog = showCoinDialog;
    }

}//end class
