/*
 * Carries a video verification status and its time exactly as set, with no checks. Both are 0
 * until assigned.
 */
package com.selmetix.data.base.bean;

import java.io.Serializable;

public class VideoAuthInfo implements Serializable {
    private int auth_status; //是否已认证
    private long auth_time; //认证时间

    public int getAuth_status() {
        return auth_status;
    }

    public void setAuth_status(int auth_status) {
        this.auth_status = auth_status;
    }

    public long getAuth_time() {
        return auth_time;
    }

    public void setAuth_time(long auth_time) {
        this.auth_time = auth_time;
    }
}
