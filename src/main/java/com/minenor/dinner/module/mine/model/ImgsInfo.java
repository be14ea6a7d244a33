/*
 * Holds a list of ImgInfo wrappers under data; it is null until set.
 */
package com.minenor.dinner.module.mine.model;

import java.util.ArrayList;

public class ImgsInfo {
    private ArrayList<ImgInfo> data;

    public ArrayList<ImgInfo> getData() {
        return data;
    }

    public void setData(ArrayList<ImgInfo> data) {
        this.data = data;
    }
}
