/*
 * A plain Serializable bean of three fields that fastjson fills through its setters;
 * GiftInfoByUserFather wraps one instance under the img key.
 */
package com.selmetix.data.base.bean;

import java.io.Serializable;

/**
 * One kind of gift a user received: its picture, its name and how many were received.
 */
public class GiftInfoByUser implements Serializable {

    private String url;

    /**
     * Keeps the snake-case name, so the bean property matches the JSON key without a JSONField
     * annotation.
     */
    private String gift_name;

    /**
     * Stays 0 when the key is absent.
     */
    private int count;

    public GiftInfoByUser() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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
