/*
 * Pairs a video's verification record with the video itself, held as a Photo. Both references stay
 * null until their setters run.
 */
package com.selmetix.data.base.bean;

import java.io.Serializable;

public class VideoInfo implements Serializable {
    private VideoAuthInfo video_auth;
    private Photo video;

    public VideoAuthInfo getVideo_auth() {
        return video_auth;
    }

    public void setVideo_auth(VideoAuthInfo video_auth) {
        this.video_auth = video_auth;
    }

    public Photo getVideo() {
        return video;
    }

    public void setVideo(Photo video) {
        this.video = video;
    }
}
