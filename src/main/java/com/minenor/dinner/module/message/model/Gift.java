/*
 * Bean for one catalogue gift, bound from JSON and Serializable so it can pass between screens. It
 * has plain getters and setters, and no field is checked.
 */
package com.minenor.dinner.module.message.model;

import java.io.Serializable;

/**
 * A gift of the gift catalogue (user/gift_list): id, name, price in coins (a whole number, as a
 * String), picture, and gift_type: "send" as the server gives it, set to "want" when a woman asks
 * for it and "pay" when it is given for a dynamic.
 */
public class Gift implements Serializable {
    private String gift_id;
    private String gift_name;
    /**
     * Held as text, so compare or add it only after Integer.parseInt; a value such as "10.5" would
     * make that call throw NumberFormatException.
     */
    private String gift_money;
    private Image image;
    /**
     * Changing it alters this object itself, so every list holding this Gift sees the new type.
     */
    private String gift_type;

    public String getGift_id() {
        return gift_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public String getGift_money() {
        return gift_money;
    }

    public void setGift_money(String gift_money) {
        this.gift_money = gift_money;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public String getGift_type() {
        return gift_type;
    }

    public void setGift_type(String gift_type) {
        this.gift_type = gift_type;
    }
}
