package com.minenor.dinner.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.selmetix.data.LocationDataStore;

/**
 * Started at app start: asks the Baidu location client for one position and keeps its province
 * and city in LocationDataStore, where the profile screens read them. It stops itself after the
 * first report, found or not; a report without any place name leaves the store as it was.
 */
public class LocationService extends Service {

    /** Baidu's codes of a found position: by GPS and by network. */
    private static final int LOC_TYPE_GPS = 61;
    private static final int LOC_TYPE_NETWORK = 161;

    private LocationClient mLocationClient;

    private final BDLocationListener mListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null
                    && (location.getLocType() == LOC_TYPE_NETWORK || location.getLocType() == LOC_TYPE_GPS)
                    && (!TextUtils.isEmpty(location.getProvince()) || !TextUtils.isEmpty(location.getCity()))) {
                LocationDataStore.putLocation(location.getProvince(), location.getCity());
            }
            stopSelf();
        }

        @Override
        public void onConnectHotSpotMessage(String connectWifiMac, int hotSpotState) {
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (mLocationClient == null) {
            mLocationClient = new LocationClient(getApplicationContext());
            mLocationClient.registerLocationListener(mListener);
        }
        mLocationClient.start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
