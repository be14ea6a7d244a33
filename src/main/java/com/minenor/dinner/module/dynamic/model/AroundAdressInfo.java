/*
 * Wraps one list of AroundAdressModle entries under the property name around; it stays null until
 * setAround is called.
 */
package com.minenor.dinner.module.dynamic.model;

import java.io.Serializable;
import java.util.List;

public class AroundAdressInfo implements Serializable {

    private List<AroundAdressModle> around;

    public List<AroundAdressModle> getAround() {
        return around;
    }

    public void setAround(List<AroundAdressModle> around) {
        this.around = around;
    }
}
