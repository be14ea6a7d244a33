/*
 * Carries the login token that every request sends.
 */
package com.selmetix.base.request;

/**
 * Base of every request sent to the server. Its fields go out as the JSON body (see WrapperRequest);
 * the login token travels under "token".
 */
public class BaseRequest {

    /**
     * fastjson leaves out null fields by default, so a request without a token sends no token key.
     */
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
