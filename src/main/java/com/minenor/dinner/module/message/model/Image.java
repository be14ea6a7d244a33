/*
 * Serializable wrapper around one Img with no logic of its own; getImg returns null until setImg
 * runs.
 */
package com.minenor.dinner.module.message.model;

import com.selmetix.data.base.bean.Img;

import java.io.Serializable;

public class Image implements Serializable {
    private Img img;

    public Img getImg() {
        return img;
    }

    public void setImg(Img img) {
        this.img = img;
    }
}
