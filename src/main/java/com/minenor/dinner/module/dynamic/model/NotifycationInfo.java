/*
 * Wraps a single DynamicNotifycationUserBasic under the name basic; it stays null until setBasic
 * is called.
 */
package com.minenor.dinner.module.dynamic.model;

import java.io.Serializable;

public class NotifycationInfo implements Serializable {

    private DynamicNotifycationUserBasic basic;

    public DynamicNotifycationUserBasic getBasic() {
        return basic;
    }

    public void setBasic(DynamicNotifycationUserBasic basic) {
        this.basic = basic;
    }
}
