/*
 * Body of the add-photos call: the Album holding the new photos, next to the BaseRequest token.
 */
package com.minenor.dinner.module.mine.request;

import com.selmetix.base.request.BaseRequest;
import com.selmetix.data.base.bean.Album;

/**
 * Request for adding photos to the user's album: the public or the private list of the Album holds
 * the new photos, each a Photo whose img holds the uploaded URL.
 */
public class UploadPicRequst extends BaseRequest {
    private Album album;

    public Album getAlbum() {
        return album;
    }

    /**
     * The Album is stored as given, so the caller's later changes to it reach the request.
     */
    public void setAlbum(Album album) {
        this.album = album;
    }
}
