/*
 * Names one photo to delete by its server id, sent with the BaseRequest token.
 */
package com.minenor.dinner.module.mine.request;

import com.selmetix.base.request.BaseRequest;

/**
 * Request for deleting one of the user's photos, named by its server id.
 */
public class DeletePhotoRequest extends BaseRequest {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
