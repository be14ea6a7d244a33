/*
 * A plain Serializable bean for one media file, nested as img under Photo and ImgInfoByRz;
 * fastjson fills it through the setters.
 */
package com.selmetix.data.base.bean;

import java.io.Serializable;

/**
 * One stored image or video file. status is -1 when the review rejected it; image_url is the
 * cover picture of a video.
 */
public class Img implements Serializable {

    /**
     * Id of the file itself, separate from the id of the Photo or ImgInfoByRz that wraps it.
     */
    private int id;

    private String url;

    /**
     * Stays 0 when the key is absent, so only an explicit -1 marks a rejected file.
     */
    private int status;

    private String image_url;

    public Img() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }
}
