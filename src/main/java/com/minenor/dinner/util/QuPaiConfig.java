/*
 * Constants for video recording. QuPaiUtil passes the bitrate, preset, CRF, level, tune, muxer
 * flag and duration values into its session builders.
 */
package com.minenor.dinner.util;

public interface QuPaiConfig {
    /**
     * 100 * 1024 * 1024 = 104,857,600 bytes.
     */
    int cacheSize100MegaBytes = 100 * 1024 * 1024;

    int REQUEST_LIMIT = 10;
    int REQUEST_LIMIT_ALBUM_WALL = 15;

    String DEFAULT_VIDEO_MOV_FLAGS_KEY = "movflags";
    String DEFAULT_VIDEO_MOV_FLAGS_VALUE = "+faststart";

    int DEFAULT_VIDEO_RATE_CRF = 6;
    int DEFAULT_DURATION_LIMIT_MIN = 3; //3s
    int DEFAULT_DURATION_MAX_LIMIT = 10;
    /**
     * 600 * 1000 = 600,000, passed to setVideoBitrate.
     */
    int DEFAULT_BITRATE = 600 * 1000;
    int DEFAULT_VIDEO_LEVEL = 30;
    String DEFAULT_VIDEO_Preset = "faster";
    String DEFAULT_VIDEO_TUNE = "zerolatency";

    /**
     * 启动视频选取页的请求码
     */
    int ACTION_CHOICE_VIDEO_REQUEST_CODE = 10;
}
