/*
 * Keeps the last position in one static field shared by every instance: putLocation replaces it,
 * and get answers a one-item Observable built from whatever is stored at subscription.
 */
package com.selmetix.data;

import com.selmetix.data.base.bean.LocationInfo;
import com.selmetix.data.base.request.LocationRequest;
import com.selmetix.data.base.response.LocationResponse;

import rx.Observable;
import rx.functions.Func0;

/**
 * The device's last known position, as the location service last reported it. Until one is known
 * it answers a non-zero errCode.
 */
public class LocationDataStore {

    /**
     * volatile so a position written on one thread is seen by readers on other threads.
     */
    private static volatile LocationInfo sLocation;

    public static void putLocation(String province, String city) {
        sLocation = new LocationInfo(province, city);
    }

    public Observable<LocationResponse> get(LocationRequest request) {
        // defer postpones the read to subscription time, so an Observable made before the first
        // putLocation but subscribed after it still carries the position.
        return Observable.defer(new Func0<Observable<LocationResponse>>() {
            @Override
            public Observable<LocationResponse> call() {
                LocationResponse response = new LocationResponse();
                // Read once into a local so the null check and the response use the same value
                // even if putLocation runs meanwhile.
                LocationInfo location = sLocation;
                if (location == null) {
                    response.setErrCode(-1);
                    response.setErrMsg("location unknown");
                } else {
                    response.setLocation(location);
                }
                return Observable.just(response);
            }
        });
    }
}
