/*
 * Plain holder of one received-gift row, filled through its setters.
 */
package com.minenor.dinner.module.mine.model;

/**
 * One kind of gift the user received: its picture URL, its name and how many came.
 */
public class GiftInfo {
    private String gift_pic;
    private String gift_name;
    /**
     * Stays 0 when never set; one object covers every gift of its kind, e.g. three of the same
     * gift are one GiftInfo with count 3.
     */
    private int count;

    public String getGift_pic() {
        return gift_pic;
    }

    public void setGift_pic(String gift_pic) {
        this.gift_pic = gift_pic;
    }

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
