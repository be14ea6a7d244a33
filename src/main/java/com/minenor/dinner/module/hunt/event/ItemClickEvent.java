/*
 * Event carrying the DisplayItem passed to its constructor, readable through getItem.
 */
package com.minenor.dinner.module.hunt.event;

import com.selmetix.data.base.bean.DisplayItem;

public class ItemClickEvent {
    private DisplayItem item;

    public ItemClickEvent(DisplayItem item) {
        this.item = item;
    }

    public DisplayItem getItem() {
        return item;
    }
}
