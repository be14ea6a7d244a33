/*
 * JSON bean whose keys match its field names; count stays 0 and info null when the server omits
 * them.
 */
package com.selmetix.data.base.bean;

import java.io.Serializable;

/**
 * A user's dates: how many were published, and the latest one under "info".
 */
public class AppointmentInfo implements Serializable {

    private int count;

    /**
     * A single PartyInfo, whatever count says.
     */
    private PartyInfo info;

    public AppointmentInfo() {
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public PartyInfo getInfo() {
        return info;
    }

    public void setInfo(PartyInfo info) {
        this.info = info;
    }
}
