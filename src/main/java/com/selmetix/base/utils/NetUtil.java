/*
 * Reads the active network from ConnectivityManager and reports its type, or -1 when there is
 * none.
 */
package com.selmetix.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The kind of network the device is on.
 */
public class NetUtil {

    /**
     * ConnectivityManager.TYPE_MOBILE (0), TYPE_WIFI (1), ...; -1 when offline.
     */
    public static int getConnectedType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service, no active network and a network that is present but not connected all
        // lead to -1.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() ? info.getType() : -1;
    }
}
