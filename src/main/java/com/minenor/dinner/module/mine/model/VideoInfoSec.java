/*
 * Serializable so the video's details can travel in an Intent to the save screen; all fields are
 * plain values set through setters.
 */
package com.minenor.dinner.module.mine.model;

import java.io.Serializable;

/**
 * The saved profile video: its URL, its length in seconds as a decimal string, and a status
 * (the video's review state from the server; MainMineFragment puts the avatar's review state here
 * before opening SaveVideoActivity, where -1 means rejected).
 */
public class VideoInfoSec implements Serializable {
    private String path;
    /**
     * Text, e.g. "12" for a twelve-second video; parse it before any arithmetic.
     */
    private String size;
    /**
     * Reads 0 when never set.
     */
    private int status;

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
