/*
 * Static, process-wide lookup of small bitmaps keyed by the url string. A hit comes from an LRU
 * cache; a miss is decoded from a local file and scaled to the notification icon size.
 */
package com.minenor.dinner.netease.nim.uikit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.LruCache;

import com.minenor.dinner.netease.nim.uikit.common.media.picker.util.BitmapUtil;
import com.minenor.dinner.netease.nim.uikit.common.ui.imageview.HeadImageView;

import java.io.File;

/**
 * Images for status-bar notifications, which must be had at once: nothing is fetched from the
 * network here.
 */
public final class ImageLoaderKit {

    /**
     * The limit counts entries, not bytes, because sizeOf is not overridden, so at most 16 bitmaps
     * are kept whatever their size.
     */
    private static final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(16);

    private ImageLoaderKit() {
    }

    /**
     * The notification-sized bitmap of {@code url}: the cached one, or, when the url names a file
     * on this device, that file decoded (and cached). Null otherwise.
     */
    public static Bitmap getNotificationBitmapFromCache(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Bitmap bitmap = cache.get(url);
        if (bitmap != null) {
            return bitmap;
        }
        String path = url.startsWith("file://") ? url.substring("file://".length()) : url;
        if (!new File(path).isFile()) {
            return null;
        }
        int size = HeadImageView.DEFAULT_AVATAR_NOTIFICATION_ICON_SIZE;
        bitmap = BitmapUtil.resizeBitmap(BitmapFactory.decodeFile(path), size, size);
        if (bitmap != null) {
            cache.put(url, bitmap);
        }
        return bitmap;
    }
}
