/*
 * Pairs a max_time string with a list of NotifycationInfo entries, each wrapping one user basic
 * record. Both stay null until set, and max_time is never parsed here.
 */
package com.minenor.dinner.module.dynamic.model;

import java.io.Serializable;
import java.util.List;

public class DynamicNotifycationInfo implements Serializable {

    public String getMax_time() {
        return max_time;
    }

    public void setMax_time(String max_time) {
        this.max_time = max_time;
    }

    private String max_time;
    private List<NotifycationInfo> user;

    public List<NotifycationInfo> getUser() {
        return user;
    }

    public void setUser(List<NotifycationInfo> user) {
        this.user = user;
    }
}
