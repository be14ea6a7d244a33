/*
 * Plain model of one gift record. It holds the money and name as strings, a count, an image string
 * and a receive time. Fields stay null or zero until setters fill them, and no value is checked.
 */
package com.minenor.dinner.module.mine.model;

public class GiftRecordChildInfo {
    /**
     * The money is a String, so it must be parsed before any arithmetic.
     */
    private String gift_money;
    private String gift_name;
    private int count;
    private String img;
    /**
     * Held as a long, so values beyond the int range fit; the class sets no unit for it.
     */
    private long receive_time;

    public long getReceive_time() {
        return receive_time;
    }

    public void setReceive_time(long receive_time) {
        this.receive_time = receive_time;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getGift_money() {
        return gift_money;
    }

    public void setGift_money(String gift_money) {
        this.gift_money = gift_money;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }


}
