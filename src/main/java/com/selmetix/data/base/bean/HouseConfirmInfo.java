/*
 * Adds two house fields to what ConfirmItem carries; fastjson fills them through the setters.
 */
package com.selmetix.data.base.bean;

/**
 * House certification: where the houses are and how many (as text).
 */
public class HouseConfirmInfo extends ConfirmItem {

    private String house_address;

    /**
     * Kept as text, so any caller that needs a number must parse it; a missing key leaves null,
     * not 0.
     */
    private String house_num;

    public HouseConfirmInfo() {
    }

    public String getHouse_address() {
        return house_address;
    }

    public void setHouse_address(String house_address) {
        this.house_address = house_address;
    }

    public String getHouse_num() {
        return house_num;
    }

    public void setHouse_num(String house_num) {
        this.house_num = house_num;
    }
}
