/*
 * Empty BaseResponse subclass that gives this call its own response type.
 */
package com.selmetix.data.register.response;

import com.selmetix.base.response.BaseResponse;

public class BindPhoneResponse extends BaseResponse {
    public BindPhoneResponse() {
    }
}
