/*
 * Event object that carries one ExtendProfileItem, set once by the constructor and read through
 * getItem; a null item is stored as given.
 */
package com.minenor.dinner.module.hunt.event;

import com.minenor.dinner.module.hunt.bean.ExtendProfileItem;

public class ExtendProfileItemClickEvent {
    private ExtendProfileItem item;

    public ExtendProfileItemClickEvent(ExtendProfileItem item){
        this.item=item;
    }

    public ExtendProfileItem getItem() {
        return item;
    }
}
