/*
 * Holds display strings returned by the server, which fastjson fills field by field. The JSON keys
 * content, red_desc and drink land in msg, redDesc and drinkDesc. The keys party_aim and gift_desc
 * keep their own names. Any key missing from the response leaves its field null, so callers should
 * check each string before showing it.
 */
package com.selmetix.data.hunt.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class GetMsgResult {

    private String party_aim;//目的

    private String gift_desc;//礼物

    @JSONField(name = "content")
    private String msg;
    @JSONField(name = "red_desc")
    private String redDesc;//积分说明
    @JSONField(name = "drink")
    private String drinkDesc;//开启闪约模式说明

    public String getParty_aim() {
        return party_aim;
    }

    public void setParty_aim(String party_aim) {
        this.party_aim = party_aim;
    }

    public String getGift_desc() {
        return gift_desc;
    }

    public void setGift_desc(String gift_desc) {
        this.gift_desc = gift_desc;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getRedDesc() {
        return redDesc;
    }

    public void setRedDesc(String redDesc) {
        this.redDesc = redDesc;
    }

    public String getDrinkDesc() {
        return drinkDesc;
    }

    public void setDrinkDesc(String drinkDesc) {
        this.drinkDesc = drinkDesc;
    }


}
