/*
 * Groups a list of GiftName entries with a list of AnimInfo entries; both stay null until their
 * setters run, and setters keep the given list itself.
 */
package com.minenor.dinner.module.hunt.bean;

import java.util.ArrayList;

public class PublicPageInfo {
    /**
     * Null until setGift is called, so callers must check before iterating.
     */
    private ArrayList<GiftName> gift;
    private ArrayList<AnimInfo> aim;

    public ArrayList<GiftName> getGift() {
        return gift;
    }

    public void setGift(ArrayList<GiftName> gift) {
        this.gift = gift;
    }


    public ArrayList<AnimInfo> getAim() {
        return aim;
    }

    public void setAim(ArrayList<AnimInfo> aim) {
        this.aim = aim;
    }
}
