/*
 * Stand-in for the QuPai video recorder SDK (com.duanqu.qupai): what a recording is to produce.
 * The stand-in recorder (QupaiServiceImpl.showRecordPage) writes its placeholder video and
 * thumbnail at the two output paths named here and reports them back.
 */
package com.duanqu.qupai.recorder;

import android.content.Intent;

import com.duanqu.qupai.engine.session.VideoSessionCreateInfo;

public class EditorCreateInfo {

    private VideoSessionCreateInfo sessionCreateInfo;
    private Intent nextIntent;
    private int thumbnailWidth;
    private int thumbnailHeight;
    private String outputVideoPath;
    private String outputThumbnailPath;

    public EditorCreateInfo() {
    }

    public void setSessionCreateInfo(VideoSessionCreateInfo info) {
        this.sessionCreateInfo = info;
    }

    public VideoSessionCreateInfo getSessionCreateInfo() {
        return sessionCreateInfo;
    }

    /** Kept only: the stand-in always returns to the caller's onActivityResult. */
    public void setNextIntent(Intent intent) {
        this.nextIntent = intent;
    }

    /** Size asked for the thumbnail; the stand-in's placeholder thumbnail is a small fixed size. */
    public void setOutputThumbnailSize(int width, int height) {
        this.thumbnailWidth = width;
        this.thumbnailHeight = height;
    }

    public void setOutputVideoPath(String path) {
        this.outputVideoPath = path;
    }

    public String getOutputVideoPath() {
        return outputVideoPath;
    }

    public void setOutputThumbnailPath(String path) {
        this.outputThumbnailPath = path;
    }

    public String getOutputThumbnailPath() {
        return outputThumbnailPath;
    }
}
