/*
 * Wraps a single Img bean in a field named img, null until set.
 */
package com.minenor.dinner.module.mine.model;

import com.selmetix.data.base.bean.Img;

public class ImgInfo {
    private Img img;

    public Img getImg() {
        return img;
    }

    public void setImg(Img img) {
        this.img = img;
    }
}
