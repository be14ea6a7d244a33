/*
 * A Serializable pair of a Photo and a link string, so a list of banners can be written with Java
 * serialization; url holds the raw link, and the caller decides what a tap opens.
 */
package com.selmetix.data.hunt.bean;

import com.selmetix.data.base.bean.Photo;

import java.io.Serializable;

/**
 * One banner of a carousel: its picture and the link opened on tap ("mu://event/people/<uid>"
 * opens a profile, anything else a web page).
 */
public class BannerBean implements Serializable {

    private Photo image;

    private String url;

    public BannerBean() {
    }

    public Photo getImage() {
        return image;
    }

    public void setImage(Photo image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
