/*
 * Sends one field on top of the BaseRequest fields; the id is a string passed on as given, under
 * the photo_id key.
 */
package com.selmetix.data.hunt.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.request.BaseRequest;

/**
 * Pays to see the private photo sent as "photo_id".
 */
public class LookPhotoRequest extends BaseRequest {

    @JSONField(name = "photo_id")
    private String photoId;

    public String getPhotoId() {
        return photoId;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }
}
