/*
 * Sends three strings on top of the BaseRequest fields, with countryCode going out as
 * country_code.
 */
package com.selmetix.data.register.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.request.BaseRequest;

/**
 * Phone login with the SMS code. An empty LoginRequest also asks GetLoginUserUsecase for the
 * locally stored login user.
 */
public class LoginRequest extends BaseRequest {

    private String phone;

    private String code;

    /**
     * Null on the empty request used for the local lookup, just as phone and code are.
     */
    @JSONField(name = "country_code")
    private String countryCode;

    public LoginRequest() {
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
