/*
 * Extends the upload file with two fields the photo grid reads: an id or drawable (resId) and a
 * rejection mark (no).
 */
package com.minenor.dinner.base.bean;

import com.selmetix.base.bean.UploadFile;

/**
 * A tile of a photo grid (PhotoAdapter). A photo has a path (a file of this device or a URL the
 * server already has) and resId holds its id (the server's photo id, or the gallery's); the "add"
 * tile has no path and resId holds the drawable it shows. no marks a photo the server rejected.
 */
public class UploadPhoto extends UploadFile {

    private int resId;
    /**
     * False unless set; PhotoAdapter shows the rejection mark only when it is true.
     */
    private boolean no;

    public UploadPhoto(String path) {
        super(path);
    }

    /**
     * The "add" tile, showing the drawable resId.
     */
    public UploadPhoto(int resId) {
        // Leaves the path unset, which is exactly what PhotoAdapter uses to treat this tile as the
        // add tile.
        super();
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public boolean isNo() {
        return no;
    }

    public void setNo(boolean no) {
        this.no = no;
    }
}
