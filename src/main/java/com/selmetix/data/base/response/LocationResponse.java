/*
 * Carries one LocationInfo on top of the BaseResponse fields. When parsed, the location is read
 * from the items key; when built in code, it is set through setLocation.
 */
package com.selmetix.data.base.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.selmetix.data.base.bean.LocationInfo;

/**
 * The current location (province, city); built locally by LocationDataStore, with errCode 0 on
 * success.
 */
public class LocationResponse extends BaseResponse {

    @JSONField(name = "items")
    private LocationInfo location;

    public LocationResponse() {
    }

    public LocationInfo getLocation() {
        return location;
    }

    public void setLocation(LocationInfo location) {
        this.location = location;
    }
}
