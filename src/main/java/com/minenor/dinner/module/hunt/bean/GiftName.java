/*
 * Plain bean for one gift, an int id and its name, each with a getter and setter that a JSON
 * mapper can fill. The id is 0 until it is set.
 */
package com.minenor.dinner.module.hunt.bean;

/**
 * One entry of the gift list in PublicPageInfo, as deserialized from the server ("id",
 * "gift_name").
 */
public class GiftName {

    private int id;
    /**
     * The snake_case name matches the JSON key.
     */
    private String gift_name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }
}
