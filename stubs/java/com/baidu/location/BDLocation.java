/*
 * Stand-in for the Baidu location SDK (com.baidu.location): one position report. Made by the
 * stand-in LocationClient from the position set for this device (see LocationClient's top
 * comment). getLocType() is TYPE_NETWORK_LOCATION (161, the code the app counts as success) when a
 * position is set, TYPE_NO_LOCATION (any other code means failure to the app) when none is.
 */
package com.baidu.location;

public class BDLocation {

    /** A position was found (the app's success code). */
    public static final int TYPE_NETWORK_LOCATION = 161;
    /** No position could be found. */
    public static final int TYPE_NO_LOCATION = 62;

    private final int locType;
    private final double latitude;
    private final double longitude;
    private final String province;
    private final String city;
    private final String addrStr;

    BDLocation(int locType, double latitude, double longitude, String province, String city, String addrStr) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.province = province;
        this.city = city;
        this.addrStr = addrStr;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getAddrStr() {
        return addrStr;
    }
}
