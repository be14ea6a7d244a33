/*
 * Body of the save-video call: the uploaded URL and the duration, next to the BaseRequest token.
 */
package com.minenor.dinner.module.mine.request;

import com.selmetix.base.request.BaseRequest;

/**
 * Request for saving the profile video: path is the uploaded video's URL, size its length in whole
 * seconds as a decimal string ("0" when unknown).
 */
public class SaveVideoRequst extends BaseRequest {
    private String path;
    /**
     * For example, a twelve-second clip is sent as "12".
     */
    private String size;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
