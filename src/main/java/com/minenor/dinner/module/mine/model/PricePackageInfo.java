/*
 * Model of one purchasable price package: an id, an integer price, title and description text, and
 * a count of bonus gold. It is Serializable so it can travel inside a serialized ChargeInfo list.
 */
package com.minenor.dinner.module.mine.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class PricePackageInfo implements Serializable {
    private int id;
    /**
     * The price is a whole int; the class fixes no currency unit or scale.
     */
    private int price_integer;
    private String package_desc;
    /**
     * Mapped to the JSON key "default", a Java reserved word that cannot be a field name; kept as
     * an int rather than a boolean.
     */
    @JSONField(name = "default")
    private int defaultTag;
    private String package_title;
    /**
     * Defaults to 0 when never set; no range is checked.
     */
    private int give_gold_num;

    public int getDefaultTag() {
        return defaultTag;
    }

    public void setDefaultTag(int defaultTag) {
        this.defaultTag = defaultTag;
    }

    public String getPackage_title() {
        return package_title;
    }

    public void setPackage_title(String package_title) {
        this.package_title = package_title;
    }

    public int getGive_gold_num() {
        return give_gold_num;
    }

    public void setGive_gold_num(int give_gold_num) {
        this.give_gold_num = give_gold_num;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPackage_desc() {
        return package_desc;
    }

    public void setPackage_desc(String package_desc) {
        this.package_desc = package_desc;
    }

    public int getPrice_integer() {
        return price_integer;
    }

    public void setPrice_integer(int price_integer) {
        this.price_integer = price_integer;
    }
}
