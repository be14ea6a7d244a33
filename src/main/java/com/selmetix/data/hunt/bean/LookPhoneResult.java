/*
 * A bean of one string that fastjson fills; phone stays null when the reply has no phone key.
 */
package com.selmetix.data.hunt.bean;

/**
 * The phone number of the user asked for.
 */
public class LookPhoneResult {

    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
