/*
 * Loads an image from a URL or file path into an ImageView through Glide, with an optional
 * placeholder, an optional heavy blur and an optional cross-fade. Every public display call passes
 * its arguments to load, which fills in defaults for anything not given: no placeholder, no blur,
 * and fading on. load builds a single Glide request. When a BlurOption is given, the request
 * center-crops the image and then runs it through BlurTransformation, which hands the work to
 * BestBlur.
 */
package com.minenor.dinner.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.minenor.dinner.util.blur.BestBlur;
import com.selmetix.base.utils.AppUtil;

/**
 * Loads an image (a URL or a file path) into an ImageView with Glide. A placeholder res of 0 means
 * none; otherwise it shows while loading and when the image cannot be loaded. Nothing loads for a
 * finished activity.
 */
public class WdImageLoader {

    /**
     * Shows the image blurred beyond recognition (locked private photos). strong blurs harder.
     */
    public static class BlurOption {

        /**
         * Blur radius in pixels, measured on the bitmap after it has been shrunk by sampling.
         */
        private final int radius;
        /**
         * Shrink divisor: each side is divided by this before blurring, so 8 keeps one eighth of
         * the width and one eighth of the height.
         */
        private final int sampling;

        /**
         * strong gives radius 25 with sampling 8, and otherwise radius 15 with sampling 4; getId
         * includes both values.
         */
        public BlurOption(boolean strong) {
            radius = strong ? 25 : 15;
            sampling = strong ? 8 : 4;
        }
    }

    public static void display(Context context, ImageView imageView, String url) {
        load(context, imageView, url, 0, null, true);
    }

    public static void display(Context context, ImageView imageView, String url, int placeholderRes) {
        load(context, imageView, url, placeholderRes, null, true);
    }

    public static void display(Context context, ImageView imageView, String url, int placeholderRes, BlurOption blurOption) {
        load(context, imageView, url, placeholderRes, blurOption, true);
    }

    /**
     * animate false shows the image at once with no cross-fade (needed by round image views,
     * which cannot draw the fade).
     */
    public static void display(Context context, ImageView imageView, String url, int placeholderRes, boolean animate) {
        load(context, imageView, url, placeholderRes, null, animate);
    }

    @SuppressWarnings("unchecked")
    private static void load(Context context, ImageView imageView, String url, int placeholderRes,
                             BlurOption blurOption, boolean animate) {
        // With a null context or null view there is nothing to load into, so the call does
        // nothing.
        if (context == null || imageView == null) {
            return;
        }
        // AppUtil.isActivityFinish decides this. When it returns true, no request is started and
        // the view keeps whatever it shows now.
        if (context instanceof Activity && AppUtil.isActivityFinish((Activity) context)) {
            return;
        }
        // ALL caches the source image and the transformed result on disk, so a blurred version is
        // not blurred again on a later load.
        DrawableRequestBuilder<String> request = Glide.with(context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        if (placeholderRes != 0) {
            // The same drawable is used while loading and on failure. With 0, Glide has neither,
            // and the view keeps its old content until the load finishes.
            request = request.placeholder(placeholderRes).error(placeholderRes);
        }
        if (blurOption != null) {
            // The order matters: the image is first cropped to the view's size and only then
            // blurred, so the blur radius applies to the cropped image.
            request = request.bitmapTransform(new CenterCrop(context), new BlurTransformation(context, blurOption));
        }
        // Exactly one of the two is chosen, so the request always states its animation explicitly.
        request = animate ? request.crossFade() : request.dontAnimate();
        request.into(imageView);
    }

    /**
     * Glide step that shrinks the image by the option's sampling and blurs it with its radius.
     */
    private static class BlurTransformation extends BitmapTransformation {

        private final BestBlur blur;
        private final BlurOption option;

        BlurTransformation(Context context, BlurOption option) {
            super(context);
            this.blur = new BestBlur(context);
            this.option = option;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // sampling 8 gives a scale of 0.125, so a 400x400 crop comes back as a new 50x50
            // bitmap blurred with radius 25. The pool is not used.
            return blur.blur(toTransform, option.radius, 1f / option.sampling);
        }

        @Override
        public String getId() {
            // Glide includes this id in its cache keys, so results with different radius and
            // sampling pairs are stored apart and never served for each other.
            return "com.minenor.dinner.util.WdImageLoader.Blur(" + option.radius + "," + option.sampling + ")";
        }
    }
}
