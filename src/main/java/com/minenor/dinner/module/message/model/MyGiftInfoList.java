/*
 * Top-level holder of the gift list; each MyGiftInfoBasic element wraps one MyGiftInfo, and the
 * list is null until set.
 */
package com.minenor.dinner.module.message.model;

import java.util.ArrayList;

public class MyGiftInfoList {
    private ArrayList<MyGiftInfoBasic> gift;

    public ArrayList<MyGiftInfoBasic> getGift() {
        return gift;
    }

    public void setGift(ArrayList<MyGiftInfoBasic> gift) {
        this.gift = gift;
    }
}
