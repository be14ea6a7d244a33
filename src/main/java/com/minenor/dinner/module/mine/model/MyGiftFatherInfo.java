/*
 * Combines a gift_list of GiftInfo items with a my_gifts list of GiftRecordInfo records. GiftInfo
 * has no import, so it must sit in this same package. Both lists stay null until set.
 */
package com.minenor.dinner.module.mine.model;

import java.util.ArrayList;

public class MyGiftFatherInfo {
    private ArrayList<GiftInfo> gift_list;
    private ArrayList<GiftRecordInfo> my_gifts;

    public ArrayList<GiftInfo> getGift_list() {
        return gift_list;
    }

    public void setGift_list(ArrayList<GiftInfo> gift_list) {
        this.gift_list = gift_list;
    }

    public ArrayList<GiftRecordInfo> getMy_gifts() {
        return my_gifts;
    }

    public void setMy_gifts(ArrayList<GiftRecordInfo> my_gifts) {
        this.my_gifts = my_gifts;
    }
}
