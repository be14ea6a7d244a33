/*
 * Serializable so the list of previewed photos can pass through an Intent to the preview screen.
 */
package com.minenor.dinner.base.bean;

import java.io.Serializable;

/**
 * One photo of the full-screen preview (PhotoPreviewActivity): its path or URL, and resId, the
 * photo's id (UploadPhoto.getResId()) that a delete from the preview reports.
 */
public class PhotoPreview implements Serializable {

    private String path;
    /**
     * Carries UploadPhoto.getResId() so that a delete can be matched back through
     * PhotoAdapter.find(String.valueOf(resId)).
     */
    private int resId;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
