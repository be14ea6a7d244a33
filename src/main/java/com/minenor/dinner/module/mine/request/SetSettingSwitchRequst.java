/*
 * Carries one or both privacy switches next to the BaseRequest token; because a null switch is
 * left out, each can be changed on its own.
 */
package com.minenor.dinner.module.mine.request;

import com.selmetix.base.request.BaseRequest;

/**
 * Request for changing the privacy switches, each "1" (on) or "0" (off). A switch left null is not
 * sent and keeps its value on the server.
 */
public class SetSettingSwitchRequst extends BaseRequest {
    /**
     * "1": others may see the user's phone number; "0": only someone on a date with the user.
     */
    private String see_phone_status;
    /**
     * "1": the user gets SMS notices; "0": none.
     */
    private String phone_sms_status;

    public String getSee_phone_status() {
        return see_phone_status;
    }

    /**
     * For example, setting only phone_sms_status to "0" turns SMS notices off and leaves
     * see_phone_status as the server has it.
     */
    public void setSee_phone_status(String see_phone_status) {
        this.see_phone_status = see_phone_status;
    }

    public String getPhone_sms_status() {
        return phone_sms_status;
    }

    public void setPhone_sms_status(String phone_sms_status) {
        this.phone_sms_status = phone_sms_status;
    }
}
