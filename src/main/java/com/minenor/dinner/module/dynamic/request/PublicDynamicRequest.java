/*
 * Request body that publishes a dynamic once its media is uploaded; it holds only the returned
 * URLs, not files.
 */
package com.minenor.dinner.module.dynamic.request;

import com.minenor.dinner.module.dynamic.model.PicInfo;
import com.minenor.dinner.module.dynamic.model.VideoInfo;
import com.selmetix.base.request.BaseRequest;

import java.util.List;

/**
 * Request for publishing a dynamic: content (up to 140 characters), address, tip_to_see ("1"
 * shows the media only to those who tipped, "0" to all), and either up to 9 uploaded photos or
 * one uploaded video.
 */
public class PublicDynamicRequest extends BaseRequest {
    /**
     * Text, "1" or "0", not a boolean.
     */
    private String tip_to_see;
    /**
     * Filled for a photo post, up to 9 entries; a video post sends video instead.
     */
    private List<PicInfo> photo;
    /**
     * One uploaded video; it shares the "pic" key with photos inside its object.
     */
    private VideoInfo video;
    /**
     * The text of the post, up to 140 characters.
     */
    private String content;
    private String address;

    public String getTip_to_see() {
        return tip_to_see;
    }

    public void setTip_to_see(String tip_to_see) {
        this.tip_to_see = tip_to_see;
    }

    public List<PicInfo> getPhoto() {
        return photo;
    }

    public void setPhoto(List<PicInfo> photo) {
        this.photo = photo;
    }

    public VideoInfo getVideo() {
        return video;
    }

    public void setVideo(VideoInfo video) {
        this.video = video;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
