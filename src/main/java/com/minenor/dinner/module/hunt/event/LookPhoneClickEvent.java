/*
 * Event carrying one UserInfo, set by the constructor and read through getItem.
 */
package com.minenor.dinner.module.hunt.event;

import com.selmetix.data.base.bean.UserInfo;

public class LookPhoneClickEvent {
    private UserInfo item;

    public LookPhoneClickEvent(UserInfo item) {
        this.item = item;
    }

    public UserInfo getItem() {
        return item;
    }
}
