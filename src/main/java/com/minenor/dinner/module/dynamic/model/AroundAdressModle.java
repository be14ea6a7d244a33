/*
 * Holds the name of one nearby place and is Serializable, so it can be put in an Intent or Bundle.
 */
package com.minenor.dinner.module.dynamic.model;

import java.io.Serializable;

/**
 * One place near the user's position (user/get_around); only its name is shown.
 */
public class AroundAdressModle implements Serializable {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
