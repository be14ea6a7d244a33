/*
 * Holds the album from the add-photos reply, through which the caller learns the server ids of
 * what it just sent.
 */
package com.minenor.dinner.module.mine.model;

import com.selmetix.data.base.bean.Album;

/**
 * Payload of the reply to adding photos: an album holding only the photos just added, each with
 * its server id.
 */
public class UpdatePhotosInfo {
    private Album album;

    public Album getAlbum() {
        return album;
    }

    public void setAlbum(Album album) {
        this.album = album;
    }
}
