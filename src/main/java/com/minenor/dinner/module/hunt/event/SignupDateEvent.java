/*
 * Event holding either a UserInfo or a String dateId: each constructor sets only one of the two,
 * so the other getter returns null for that instance.
 */
package com.minenor.dinner.module.hunt.event;

import com.selmetix.data.base.bean.UserInfo;

public class SignupDateEvent {
    private UserInfo item;
    private String dateId;

    public SignupDateEvent(UserInfo item) {
        this.item = item;
    }

    public SignupDateEvent(String type) {
        this.dateId = type;
    }

    public UserInfo getItem() {
        return item;
    }

    public String getDateId() {
        return dateId;
    }
}
