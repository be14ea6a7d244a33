/*
 * Event holding a deleted photo's two identifiers; build it whole with the two-argument
 * constructor, or empty and fill it through the setters.
 */
package com.minenor.dinner.module.mine.model;

/**
 * Posted when a photo is deleted from the preview screen: path is the photo's local path or URL,
 * id its server id (String.valueOf of the preview's resId).
 */
public class DeletePhotoEvent {
    private String path;
    private String id;

    /**
     * Leaves both fields null until the setters run.
     */
    public DeletePhotoEvent() {
    }

    public DeletePhotoEvent(String path, String id) {
        this.path = path;
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
