/*
 * Pairs a gift count with a GiftListByUser of the gifts themselves, both read and written through
 * plain accessors with no checks.
 */
package com.minenor.dinner.module.hunt.bean;

import com.selmetix.data.base.bean.GiftListByUser;

public class TaGiftInfo {

    /**
     * gifts_count : 1
     * gifts : {"登山鞋":{"gift_code":"mountaingiay","gift_name":"登山鞋","giving_count":1}}
     */

    private int gifts_count;
    /**
     * Filled independently of gifts_count; nothing here recomputes the count from the entries, so
     * the two can disagree.
     */
    private GiftListByUser gifts;

    public int getGifts_count() {
        return gifts_count;
    }

    public void setGifts_count(int gifts_count) {
        this.gifts_count = gifts_count;
    }

    public GiftListByUser getGifts() {
        return gifts;
    }

    public void setGifts(GiftListByUser gifts) {
        this.gifts = gifts;
    }

}
