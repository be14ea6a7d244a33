/*
 * Contract for requesting a location asynchronously and for opening a map at a given point.
 */
package com.minenor.dinner.netease.nim.uikit;

import android.content.Context;

public interface LocationProvider {
    public interface Callback {
        /**
         * Longitude precedes latitude, matching openMap.
         */
        void onSuccess(double longitude, double latitude, String address);
    }

    void requestLocation(Context context, Callback callback);

    void openMap(Context context, double longitude, double latitude, String address);
}
