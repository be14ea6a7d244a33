/*
 * Holds content text, an image_video string and two Photo values for one notification detail,
 * through plain getters and setters with no logic.
 */
package com.minenor.dinner.module.dynamic.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.data.base.bean.Photo;

import java.io.Serializable;

public class DynamicNotifycationDetail implements Serializable {

    private String content;
    private String image_video;
    private Photo photo;

    public Photo getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(Photo videoCover) {
        this.videoCover = videoCover;
    }

    /**
     * fastjson binds the JSON key video to this field, so the wire name differs from the Java name
     * videoCover used by the accessors above.
     */
    @JSONField(name = "video")
    private Photo videoCover;
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage_video() {
        return image_video;
    }

    public void setImage_video(String image_video) {
        this.image_video = image_video;
    }

    public Photo getPhoto() {
        return photo;
    }

    public void setPhoto(Photo photo) {
        this.photo = photo;
    }

}
