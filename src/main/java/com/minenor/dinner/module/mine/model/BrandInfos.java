/*
 * Holds a list of BrandInfo items under data; the list is null until it is set.
 */
package com.minenor.dinner.module.mine.model;

import java.util.ArrayList;

public class BrandInfos {
    private ArrayList<BrandInfo> data;

    public ArrayList<BrandInfo> getData() {
        return data;
    }

    public void setData(ArrayList<BrandInfo> data) {
        this.data = data;
    }
}
