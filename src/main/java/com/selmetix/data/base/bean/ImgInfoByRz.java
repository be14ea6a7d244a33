/*
 * Pairs a record id with its Img; the nested Img is Serializable as well, which Java serialization
 * of this object needs.
 */
package com.selmetix.data.base.bean;

import java.io.Serializable;

/**
 * One proof picture of a car, house or job certification (认证). Travels in intent extras inside
 * an ArrayList, so it must stay Serializable.
 */
public class ImgInfoByRz implements Serializable {

    /**
     * Id of this proof record, distinct from img.id.
     */
    private int id;

    private Img img;

    public ImgInfoByRz() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Img getImg() {
        return img;
    }

    public void setImg(Img img) {
        this.img = img;
    }
}
