package com.minenor.dinner.netease.nim.uikit.session.viewholder;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.minenor.dinner.R;

/**
 * A message shown as a picture (an image, a video's first frame) no larger than
 * {@link #getImageMaxEdge()} on its longer edge, with an optional label over it.
 */
public abstract class MsgViewHolderThumbBase extends MsgViewHolderBase {

    /** Decoded thumbnails by key (see thumbnailKey). */
    private static final LruCache<String, Bitmap> thumbnails = new LruCache<String, Bitmap>(32);

    protected ImageView thumbnail;
    protected TextView label;

    /** Longest edge in px of a picture in the chat (and of the SDK's thumbnails): 45% of the screen width. */
    public static int getImageMaxEdge() {
        return (int) (0.45 * Resources.getSystem().getDisplayMetrics().widthPixels);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_thumb;
    }

    @Override
    protected void inflateContentView() {
        thumbnail = (ImageView) view.findViewById(R.id.message_item_thumb_thumbnail);
        label = (TextView) view.findViewById(R.id.message_item_thumb_label);
    }

    @Override
    protected void bindContentView() {
        String key = thumbnailKey();
        Bitmap bitmap = key == null ? null : thumbnails.get(key);
        if (bitmap == null && key != null) {
            bitmap = loadThumbnail(getImageMaxEdge());
            if (bitmap != null) {
                thumbnails.put(key, bitmap);
            }
        }
        if (bitmap != null) {
            thumbnail.setImageBitmap(bitmap);
        } else {
            thumbnail.setImageResource(R.drawable.nim_image_default);
        }
        String text = getLabel();
        label.setVisibility(text == null ? View.GONE : View.VISIBLE);
        label.setText(text);
    }

    /** What identifies the picture (e.g. the file path), or null when there is none. */
    protected abstract String thumbnailKey();

    /** The picture, its longer edge at most maxEdge px; null when it cannot be had. */
    protected abstract Bitmap loadThumbnail(int maxEdge);

    /** Text over the picture, or null for none. */
    protected String getLabel() {
        return null;
    }

    /** The image file decoded at a size whose longer edge is at most maxEdge; null when unreadable. */
    protected static Bitmap decodeFile(String path, int maxEdge) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= maxEdge) {
            options.inSampleSize *= 2;
        }
        return scaleDown(BitmapFactory.decodeFile(path, options), maxEdge);
    }

    /** The bitmap scaled so that its longer edge is at most maxEdge. */
    protected static Bitmap scaleDown(Bitmap bitmap, int maxEdge) {
        if (bitmap == null) {
            return null;
        }
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer <= maxEdge || longer == 0) {
            return bitmap;
        }
        float scale = (float) maxEdge / longer;
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }
}
