/*
 * Body of the feedback call: the text and optional photos, next to the BaseRequest token.
 */
package com.minenor.dinner.module.mine.request;

import com.selmetix.base.request.BaseRequest;
import com.selmetix.data.base.bean.Photo;

import java.util.List;

/**
 * Feedback: the text (at most 300 characters) and the uploaded photos, each a Photo whose img
 * holds the URL. Photos stay null, and are left out of the JSON, when none were added.
 */
public class FeedBackRequest extends BaseRequest {
    /**
     * The 300-character limit is not enforced here; whoever sets content must keep to it.
     */
    private String content;
    private List<Photo> photos;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    /**
     * Stored without copying; leaving it unset keeps it null.
     */
    public void setPhotos(List<Photo> photos) {
        this.photos = photos;
    }
}
