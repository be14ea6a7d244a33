/*
 * Tracks one form file through its upload: its local path, the URL the server returned, a state
 * code and a progress value. UploadFileUsecase picks files by needsUpload and writes the URL, the
 * state and the progress back onto the same object.
 */
package com.selmetix.base.bean;

import java.io.Serializable;

/**
 * A file picked for a form: its path on this device, or the URL of a file the server already has,
 * and the URL it got once uploaded.
 */
public class UploadFile implements Serializable {

    public static final int STATE_IDLE = 0;
    public static final int STATE_DONE = 1;
    public static final int STATE_FAILED = 2;
    public static final int STATE_UPLOADING = 3;

    private String path;
    private String uploadedUrl;
    private int uploadState = STATE_IDLE;
    private int progress;

    public UploadFile() {
    }

    public UploadFile(String path) {
        this.path = path;
        if (path != null && (path.startsWith("http://") || path.startsWith("https://"))) {
            uploadedUrl = path;
            uploadState = STATE_DONE;
            progress = 100;
        }
    }

    public String getPath() {
        return path;
    }

    public String getUploadedUrl() {
        return uploadedUrl;
    }

    public void setUploadedUrl(String uploadedUrl) {
        this.uploadedUrl = uploadedUrl;
    }

    public int getUploadState() {
        return uploadState;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    /**
     * True for a file of this device that has no URL yet; false for a gap or an "add" tile.
     */
    public boolean needsUpload() {
        // An instance made with the no-argument constructor has a null path and so is never
        // uploaded.
        return path != null && uploadedUrl == null;
    }
}
