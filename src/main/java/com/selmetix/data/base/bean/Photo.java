/*
 * Wraps an Img with its record id and a duration. It is the picture type that ProfileEditRequest
 * and ReportRequest send and that BannerBean shows.
 */
package com.selmetix.data.base.bean;

import java.io.Serializable;

/**
 * A photo (or video) of a user: its id, its file under "img", and for a video its length in
 * seconds under "size".
 */
public class Photo implements Serializable {

    private int id;

    private Img img;

    /**
     * Stays 0 for a still picture or when the key is absent.
     */
    private int size;

    public Photo() {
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

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
