/*
 * Stand-in for the Baidu location SDK (com.baidu.location): the listener a LocationClient reports
 * positions to. The stand-in LocationClient calls onReceiveLocation on the main thread; it never
 * calls onConnectHotSpotMessage (it has no Wi-Fi hotspot information), which is part of the
 * contract only because the caller implements it.
 */
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);

    void onConnectHotSpotMessage(String connectWifiMac, int hotSpotState);
}
