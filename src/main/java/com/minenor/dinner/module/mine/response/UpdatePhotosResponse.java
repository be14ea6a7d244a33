/*
 * Maps the add-photos reply onto a BaseResponse subclass, with fastjson filling photoInfo from the
 * reply.
 */
package com.minenor.dinner.module.mine.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.minenor.dinner.module.mine.model.UpdatePhotosInfo;
import com.selmetix.base.response.BaseResponse;

/**
 * Reply to adding photos; the JSON key "items" holds the added photos, and photoInfo stays null
 * when the key is missing.
 */
public class UpdatePhotosResponse extends BaseResponse {
    /**
     * fastjson reads the key "items" into this field, so renaming the field does not change which
     * key is read.
     */
    @JSONField(name = "items")
    private UpdatePhotosInfo photoInfo;

    public UpdatePhotosInfo getPhotoInfo() {
        return photoInfo;
    }

    public void setPhotoInfo(UpdatePhotosInfo photoInfo) {
        this.photoInfo = photoInfo;
    }
}
