/*
 * Stand-in for the QuPai video recorder SDK (com.duanqu.qupai): reads a recording's result from
 * the Intent the stand-in recorder (QupaiServiceImpl.showRecordPage) hands to the caller's
 * onActivityResult. The extras (keys below) are the stand-in's own: the video path, the
 * thumbnail paths and the duration in nanoseconds.
 */
package com.duanqu.qupai.editor;

import android.content.Intent;

public class EditorResult {

    /** Extra: path of the recorded video (String). */
    public static final String EXTRA_PATH = "qupai_standin.path";
    /** Extra: paths of the thumbnails (String[]). */
    public static final String EXTRA_THUMBNAILS = "qupai_standin.thumbnails";
    /** Extra: duration of the video in nanoseconds (long). */
    public static final String EXTRA_DURATION_NS = "qupai_standin.duration_ns";

    private final String path;
    private final String[] thumbnails;
    private final long duration;

    public EditorResult(Intent data) {
        this.path = data == null ? null : data.getStringExtra(EXTRA_PATH);
        this.thumbnails = data == null ? null : data.getStringArrayExtra(EXTRA_THUMBNAILS);
        this.duration = data == null ? 0L : data.getLongExtra(EXTRA_DURATION_NS, 0L);
    }

    /** Path of the recorded video. */
    public String getPath() {
        return path;
    }

    /** Paths of the thumbnails; null or empty when the recording made none. */
    public String[] getThumbnail() {
        return thumbnails;
    }

    /** Duration in nanoseconds. */
    public long getDuration() {
        return duration;
    }
}
