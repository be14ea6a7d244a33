/*
 * Request body for the places near a position, whose answer is a list of AroundAdressModle names.
 */
package com.minenor.dinner.module.dynamic.request;

import com.selmetix.base.request.BaseRequest;

/**
 * Request for the places around a position, given as decimal latitude and longitude text.
 */
public class GetAroundAdressRequest extends BaseRequest {
    /**
     * Text fields, so a double position must be turned into a string, e.g. String.valueOf(31.2)
     * gives "31.2".
     */
    private String latitude;
    private String longitude;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
