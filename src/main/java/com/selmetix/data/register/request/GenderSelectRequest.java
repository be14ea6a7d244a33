/*
 * Sends one string field under its own name; LoginUserDbDataStore.updateGender takes the same
 * choice as an int for the stored user.
 */
package com.selmetix.data.register.request;

import com.selmetix.base.request.BaseRequest;

/**
 * Sets the gender through the profile edit endpoint: "1" man, "2" woman.
 */
public class GenderSelectRequest extends BaseRequest {

    private String gender;

    public GenderSelectRequest() {
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}
