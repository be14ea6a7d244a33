/*
 * Event that carries one UserInfo, fixed at construction and exposed through getItem.
 */
package com.minenor.dinner.module.hunt.event;

import com.selmetix.data.base.bean.UserInfo;

public class InviteDateEvent {
    private UserInfo item;

    public InviteDateEvent(UserInfo item) {
        this.item = item;
    }

    public UserInfo getItem() {
        return item;
    }
}
