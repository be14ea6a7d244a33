/*
 * Stand-in for the GalleryFinal picker library (cn.finalteam.galleryfinal): the options of one
 * pick. The stand-in picker uses the maximum number of photos; crop and edit are kept only (it
 * has no crop or edit screen, photos are handed over as they are).
 */
package cn.finalteam.galleryfinal;

public class FunctionConfig {

    /** Maximum used when a multi-pick's config sets none. */
    static final int DEFAULT_MAX_SIZE = 9;

    private int mutiSelectMaxSize = DEFAULT_MAX_SIZE;
    private boolean enableCrop;
    private boolean enableEdit;

    private FunctionConfig() {
    }

    int getMutiSelectMaxSize() {
        return mutiSelectMaxSize;
    }

    public static class Builder {

        private final FunctionConfig config = new FunctionConfig();

        public Builder setMutiSelectMaxSize(int maxSize) {
            config.mutiSelectMaxSize = maxSize;
            return this;
        }

        public Builder setEnableCrop(boolean enable) {
            config.enableCrop = enable;
            return this;
        }

        public Builder setEnableEdit(boolean enable) {
            config.enableEdit = enable;
            return this;
        }

        /**
         * Every build() here returns the same object, so later setter calls change it;
         * GalleryFinal builds a new FunctionConfig each time.
         */
        public FunctionConfig build() {
            return config;
        }
    }
}
