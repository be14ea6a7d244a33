/*
 * A bean of two strings; the two-argument constructor builds it in code, and the no-argument one
 * lets fastjson fill it as the items of LocationResponse.
 */
package com.selmetix.data.base.bean;

/**
 * Where the device is: province and city names.
 */
public class LocationInfo {

    private String province;

    private String city;

    public LocationInfo() {
    }

    public LocationInfo(String province, String city) {
        this.province = province;
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
