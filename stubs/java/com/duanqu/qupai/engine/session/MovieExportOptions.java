/*
 * Stand-in for the QuPai video recorder SDK (com.duanqu.qupai): the encoder options of a
 * recording. The stand-in records nothing and encodes nothing, so the options are only kept.
 */
package com.duanqu.qupai.engine.session;

/**
 * Each Builder fills one instance and build() returns that same object, so setters called after
 * build() still change it; configureMuxer keeps only the last key and value pair.
 */
public class MovieExportOptions {

    private String videoProfile;
    private int videoBitrate;
    private String videoPreset;
    private int videoRateCRF;
    private int outputVideoLevel;
    private String outputVideoTune;
    private String muxerKey;
    private String muxerValue;

    private MovieExportOptions() {
    }

    public static class Builder {

        private final MovieExportOptions options = new MovieExportOptions();

        public Builder setVideoProfile(String profile) {
            options.videoProfile = profile;
            return this;
        }

        public Builder setVideoBitrate(int bitrate) {
            options.videoBitrate = bitrate;
            return this;
        }

        public Builder setVideoPreset(String preset) {
            options.videoPreset = preset;
            return this;
        }

        public Builder setVideoRateCRF(int crf) {
            options.videoRateCRF = crf;
            return this;
        }

        public Builder setOutputVideoLevel(int level) {
            options.outputVideoLevel = level;
            return this;
        }

        public Builder setOutputVideoTune(String tune) {
            options.outputVideoTune = tune;
            return this;
        }

        public Builder configureMuxer(String key, String value) {
            options.muxerKey = key;
            options.muxerValue = value;
            return this;
        }

        public MovieExportOptions build() {
            return options;
        }
    }
}
