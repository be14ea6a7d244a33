/*
 * JSON bean of a user's photos; @JSONField maps the server's snake_case keys onto the two lists,
 * and it is Serializable like the BasicUserInfo that holds it.
 */
package com.selmetix.data.base.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * A user's album: public photos and private (paid) photos. Either list is null when its key is
 * absent.
 */
public class Album implements Serializable {

    @JSONField(name = "public_photos")
    private List<Photo> publicPhotos;

    @JSONField(name = "private_photos")
    private List<Photo> privatePhotos;

    /**
     * The JSON reader builds it through this no-argument constructor and fills it through the
     * setters.
     */
    public Album() {
    }

    public List<Photo> getPublicPhotos() {
        return publicPhotos;
    }

    public void setPublicPhotos(List<Photo> publicPhotos) {
        this.publicPhotos = publicPhotos;
    }

    public List<Photo> getPrivatePhotos() {
        return privatePhotos;
    }

    public void setPrivatePhotos(List<Photo> privatePhotos) {
        this.privatePhotos = privatePhotos;
    }
}
