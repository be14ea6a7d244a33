/*
 * Shows a blurred snapshot of the host activity behind the dialog while it is shown. onStart draws
 * the activity's decor view into a reduced-size bitmap, box-blurs it in place and adds it as a
 * full-size ImageView on top of the decor view. onDismiss and onDestroyView both remove that view.
 * The removal checks mBlurView, so running it twice is harmless, and the overlay is added at most
 * once at a time.
 */
package com.minenor.dinner.widget;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Dialog fragment that can blur the screen behind it: when isNeedBgBlur is set, a blurred copy of
 * the host activity's window is laid over that window while the dialog is shown.
 */
public class BaseDialogFragment extends DialogFragment {

    /**
     * Set by subclasses (usually from their constructor) to ask for the blurred background.
     */
    protected boolean isNeedBgBlur = false;

    /**
     * The default radius of 10 is measured in pixels of the reduced snapshot, so at a factor of 4
     * it spreads over about 40 screen pixels.
     */
    private int mBlurRadius = 10;
    private float mDownScaleFactor = 4.0f;
    /**
     * This is non-null exactly while the overlay is attached; it guards against adding a second
     * overlay.
     */
    private ImageView mBlurView;

    /**
     * Blur radius in pixels of the scaled-down copy; values below 1 mean no blur.
     */
    public void setBlurRadius(int radius) {
        mBlurRadius = radius;
    }

    /**
     * How much the copy of the screen is shrunk before blurring; 8 means an eighth of each side.
     * Values below 1 are read as 1.
     */
    public void setDownScaleFactor(float factor) {
        // Example: 0.5 is stored as 1, which means a full-size snapshot, slower to blur.
        mDownScaleFactor = factor < 1f ? 1f : factor;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run again after the dialog is stopped and restarted; the null check keeps
        // the existing overlay instead of stacking a new one.
        if (isNeedBgBlur && mBlurView == null) {
            showBlurredBackground();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Removal happens before super, so the overlay is gone as the dialog goes away. The later
        // onDestroyView call then finds mBlurView null and does nothing.
        removeBlurredBackground();
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroyView() {
        removeBlurredBackground();
        super.onDestroyView();
    }

    private void showBlurredBackground() {
        Activity activity = getActivity();
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        // The decor view must be able to hold a child and must already be laid out. Before the
        // first layout its size is 0 and no snapshot is taken.
        if (!(decor instanceof ViewGroup) || decor.getWidth() <= 0 || decor.getHeight() <= 0) {
            return;
        }
        // Example: a 1080x1920 decor view at factor 4 gives a 270x480 bitmap; the max keeps each
        // side at least 1.
        int width = Math.max(1, (int) (decor.getWidth() / mDownScaleFactor));
        int height = Math.max(1, (int) (decor.getHeight() / mDownScaleFactor));
        Bitmap shot = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        // Scaling the canvas by 270/1080 = 0.25 makes the full-size decor view draw into the small
        // bitmap.
        canvas.scale(width / (float) decor.getWidth(), height / (float) decor.getHeight());
        // This runs before mBlurView is added, so the snapshot never contains an earlier overlay.
        decor.draw(canvas);
        boxBlur(shot, mBlurRadius);

        mBlurView = new ImageView(activity);
        // FIT_XY stretches the small blurred bitmap back over the whole decor view, which softens
        // it further.
        mBlurView.setScaleType(ImageView.ScaleType.FIT_XY);
        mBlurView.setImageBitmap(shot);
        ((ViewGroup) decor).addView(mBlurView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void removeBlurredBackground() {
        if (mBlurView != null) {
            // The view is taken from whatever parent it currently has, and the field is cleared
            // either way, so a detached view does not block the next show.
            ViewGroup parent = (ViewGroup) mBlurView.getParent();
            if (parent != null) {
                parent.removeView(mBlurView);
            }
            mBlurView = null;
        }
    }

    /**
     * Blurs the bitmap in place with two rounds of a horizontal and a vertical moving average.
     */
    private static void boxBlur(Bitmap bitmap, int radius) {
        // A radius of 0 or less leaves the snapshot sharp.
        if (radius < 1) {
            return;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] buffer = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // Two rounds of rows then columns leave the result in pixels. buffer only holds the values
        // between the two halves of each round.
        for (int round = 0; round < 2; round++) {
            blurPass(pixels, buffer, w, h, radius, true);
            blurPass(buffer, pixels, w, h, radius, false);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    /**
     * Averages each pixel with up to radius neighbours on each side along rows (horizontal) or
     * columns, clamping at the edges.
     */
    private static void blurPass(int[] in, int[] out, int w, int h, int radius, boolean horizontal) {
        // The same loop serves both directions: lines counts rows or columns, and length is the
        // size of each one.
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        int window = radius * 2 + 1;
        for (int line = 0; line < lines; line++) {
            int a = 0, r = 0, g = 0, b = 0;
            for (int k = -radius; k <= radius; k++) {
                // Starts the window for position 0. Indices before the start clamp to the first
                // pixel, so it is counted radius + 1 times.
                int p = in[index(line, clamp(k, length), w, horizontal)];
                a += p >>> 24;
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int i = 0; i < length; i++) {
                // The mean is written first and then the window slides one step, dropping i -
                // radius and adding i + radius + 1.
                out[index(line, i, w, horizontal)] =
                        ((a / window) << 24) | ((r / window) << 16) | ((g / window) << 8) | (b / window);
                int leaving = in[index(line, clamp(i - radius, length), w, horizontal)];
                int entering = in[index(line, clamp(i + radius + 1, length), w, horizontal)];
                a += (entering >>> 24) - (leaving >>> 24);
                r += ((entering >> 16) & 0xff) - ((leaving >> 16) & 0xff);
                g += ((entering >> 8) & 0xff) - ((leaving >> 8) & 0xff);
                b += (entering & 0xff) - (leaving & 0xff);
            }
        }
    }

    private static int index(int line, int i, int w, boolean horizontal) {
        // Horizontal: line is the row and i the column. Vertical: line is the column and i the
        // row.
        return horizontal ? line * w + i : i * w + line;
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }
}
