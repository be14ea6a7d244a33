/*
 * Sends only the phone on top of the BaseRequest fields; unlike LoginRequest and BindPhoneRequest,
 * it carries no country code.
 */
package com.selmetix.data.register.request;

import com.selmetix.base.request.BaseRequest;

/**
 * Asks for an SMS code sent to "phone" (login, or binding a phone with the token set).
 */
public class GetCodeRequest extends BaseRequest {

    private String phone;

    public GetCodeRequest() {
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
