/*
 * Stand-in for the Baidu location SDK (com.baidu.location.LocationClient).
 *
 * Instead of locating the device, it reports the position set for this device in a setting: the
 * Android SharedPreferences named "baidu_location_standin" (Context.MODE_PRIVATE), String keys
 *
 *   "latitude"   decimal degrees, e.g. "39.9042"   (required; a float is accepted too)
 *   "longitude"  decimal degrees, e.g. "116.4074"  (required; a float is accepted too)
 *   "province"   e.g. "北京市"                       (optional)
 *   "city"       e.g. "北京市"                       (optional)
 *   "address"    the street address                (optional)
 *
 * A test or a person sets them. Each start() reports one position, on the main thread after
 * start() returns, to every registered BDLocationListener: with locType 161
 * (BDLocation.TYPE_NETWORK_LOCATION, which the app counts as success) when latitude and longitude
 * are both set and are numbers, otherwise with locType 62 (BDLocation.TYPE_NO_LOCATION) and no
 * position. The setting is read afresh at each report.
 */
package com.baidu.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LocationClient {

    /** Name of the SharedPreferences holding this device's position. */
    public static final String PREFS_NAME = "baidu_location_standin";
    public static final String KEY_LATITUDE = "latitude";
    public static final String KEY_LONGITUDE = "longitude";
    public static final String KEY_PROVINCE = "province";
    public static final String KEY_CITY = "city";
    public static final String KEY_ADDRESS = "address";

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();

    public LocationClient(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Reports one position to the registered listeners (see the top comment). */
    public void start() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                BDLocation location = read();
                for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    private BDLocation read() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        Map<String, ?> all = prefs.getAll();
        Double latitude = number(all.get(KEY_LATITUDE));
        Double longitude = number(all.get(KEY_LONGITUDE));
        if (latitude == null || longitude == null) {
            return new BDLocation(BDLocation.TYPE_NO_LOCATION, 0d, 0d, null, null, null);
        }
        return new BDLocation(BDLocation.TYPE_NETWORK_LOCATION, latitude, longitude,
                text(all.get(KEY_PROVINCE)), text(all.get(KEY_CITY)), text(all.get(KEY_ADDRESS)));
    }

    /** A String holding a number (or a number stored as float/long/int), else null. */
    private static Double number(Object value) {
        double d;
        if (value instanceof Number) {
            d = ((Number) value).doubleValue();
        } else if (value instanceof String) {
            try {
                d = Double.parseDouble(((String) value).trim());
            } catch (NumberFormatException e) {
                return null;
            }
        } else {
            return null;
        }
        return Double.isNaN(d) || Double.isInfinite(d) ? null : d;
    }

    private static String text(Object value) {
        return value == null ? null : value.toString();
    }
}
