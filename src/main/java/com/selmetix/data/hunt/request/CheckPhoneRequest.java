/*
 * Sends two strings on top of the BaseRequest fields, with countryCode going out as country_code.
 * Nothing here strips spaces, so the caller must clean the number before setPhone.
 */
package com.selmetix.data.hunt.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.request.BaseRequest;

/**
 * Asks whether a phone number is already registered; the number goes without spaces, the country
 * code as digits ("86").
 */
public class CheckPhoneRequest extends BaseRequest {

    private String phone;

    @JSONField(name = "country_code")
    private String countryCode;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
