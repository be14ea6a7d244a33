/*
 * Event pairing an int date type with a UserInfo; the constructor's type argument lands in
 * dateType, and neither field changes afterwards.
 */
package com.minenor.dinner.module.hunt.event;

import com.selmetix.data.base.bean.UserInfo;

public class ItemClickMoreEvent {
    private int dateType;
    private UserInfo item;

    public ItemClickMoreEvent(int type,UserInfo item){
        dateType=type;
        this.item =item;
    }

    public int getDateType() {
        return dateType;
    }

    public UserInfo getItem() {
        return item;
    }
}
