/*
 * Blurs a bitmap in software. It first shrinks a copy of the bitmap, then makes three passes of a
 * horizontal moving average followed by a vertical one. The row and column passes swap two int
 * arrays back and forth, so the final values always end up in pixels before they are written back
 * to the output bitmap. The class holds no state, and the caller's bitmap is never changed.
 */
package com.minenor.dinner.util.blur;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Software blur of bitmaps, for the frosted backgrounds behind pop-up screens and for locked
 * photos. Three box-blur passes each way give a close match to a Gaussian blur; it runs on any
 * thread and any API level.
 */
public class BestBlur {

    /**
     * Nothing is kept from context, so a single instance can serve any number of calls.
     */
    public BestBlur(Context context) {
    }

    /**
     * A new ARGB_8888 bitmap: source first shrunk by scale when scale is between 0 and 1 (a
     * smaller bitmap blurs faster and looks softer; 0 or 1 keeps the size), then blurred with the
     * radius in pixels of that bitmap. A radius below 1 gives an unblurred copy. source is left
     * as it was.
     */
    public Bitmap blur(Bitmap source, int radius, float scale) {
        Bitmap input = source;
        // Only a factor strictly between 0 and 1 shrinks the bitmap; 0, negative values and
        // anything of 1 or more keep the original size.
        if (scale > 0f && scale < 1f) {
            // The minimum of 1 keeps a tiny side from vanishing: a 3-pixel side at 0.125 gives
            // 0.375, which rounds to 0 and is raised to 1.
            int width = Math.max(1, Math.round(source.getWidth() * scale));
            int height = Math.max(1, Math.round(source.getHeight() * scale));
            input = Bitmap.createScaledBitmap(source, width, height, true);
        }
        // The copy is a mutable ARGB_8888 bitmap, so setPixels can write to it and the caller's
        // source stays untouched.
        Bitmap output = input.copy(Bitmap.Config.ARGB_8888, true);
        // Only the intermediate scaled bitmap made here is recycled, never the caller's source.
        if (input != source) {
            input.recycle();
        }
        if (radius < 1) {
            return output;
        }
        int width = output.getWidth();
        int height = output.getHeight();
        // Rows are read from pixels and written to buffer; columns are read from buffer and
        // written back to pixels. Each pass therefore ends with its result in pixels.
        int[] pixels = new int[width * height];
        int[] buffer = new int[width * height];
        output.getPixels(pixels, 0, width, 0, 0, width, height);
        // Three passes of a box half as wide as the radius spread each pixel about as far as a
        // Gaussian of that radius does.
        int boxRadius = Math.max(1, radius / 2);
        // Example: radius 25 gives boxRadius 12, so each average covers 25 pixels. Radius 1 gives
        // max(1, 0), which is 1, a 3-pixel window.
        for (int pass = 0; pass < 3; pass++) {
            blurRows(pixels, buffer, width, height, boxRadius);
            blurColumns(buffer, pixels, width, height, boxRadius);
        }
        output.setPixels(pixels, 0, width, 0, 0, width, height);
        return output;
    }

    /**
     * Each pixel of out is the mean of the 2r+1 pixels around it in its row of in; the edge pixels
     * stand in for those beyond the edge.
     */
    private static void blurRows(int[] in, int[] out, int width, int height, int r) {
        // div is the window width. Every output is the window sum divided by div, with the result
        // truncated.
        int div = 2 * r + 1;
        for (int y = 0; y < height; y++) {
            int row = y * width;
            int sa = 0, sr = 0, sg = 0, sb = 0;
            // This fills the window for x = 0. With r = 2 it reads indices -2, -1, 0, 1 and 2,
            // which clamp to 0, 0, 0, 1 and 2, so the edge pixel counts three times.
            for (int i = -r; i <= r; i++) {
                int p = in[row + clamp(i, width)];
                // The unsigned shift keeps the alpha byte from sign-extending. Each channel is
                // summed on its own, so channels never carry into each other.
                sa += p >>> 24;
                sr += (p >> 16) & 0xff;
                sg += (p >> 8) & 0xff;
                sb += p & 0xff;
            }
            for (int x = 0; x < width; x++) {
                // After writing x, the loop drops x-r and adds x+r+1, so the sum then covers x+1-r
                // through x+1+r. The cost per row stays linear whatever r is.
                out[row + x] = ((sa / div) << 24) | ((sr / div) << 16) | ((sg / div) << 8) | (sb / div);
                int leaving = in[row + clamp(x - r, width)];
                int entering = in[row + clamp(x + r + 1, width)];
                sa += (entering >>> 24) - (leaving >>> 24);
                sr += ((entering >> 16) & 0xff) - ((leaving >> 16) & 0xff);
                sg += ((entering >> 8) & 0xff) - ((leaving >> 8) & 0xff);
                sb += (entering & 0xff) - (leaving & 0xff);
            }
        }
    }

    /**
     * The same as blurRows, down each column.
     */
    private static void blurColumns(int[] in, int[] out, int width, int height, int r) {
        int div = 2 * r + 1;
        for (int x = 0; x < width; x++) {
            int sa = 0, sr = 0, sg = 0, sb = 0;
            for (int i = -r; i <= r; i++) {
                // Column x at row y is found at y * width + x. Rows outside the bitmap clamp to
                // the top or bottom row.
                int p = in[clamp(i, height) * width + x];
                sa += p >>> 24;
                sr += (p >> 16) & 0xff;
                sg += (p >> 8) & 0xff;
                sb += p & 0xff;
            }
            for (int y = 0; y < height; y++) {
                out[y * width + x] = ((sa / div) << 24) | ((sr / div) << 16) | ((sg / div) << 8) | (sb / div);
                int leaving = in[clamp(y - r, height) * width + x];
                int entering = in[clamp(y + r + 1, height) * width + x];
                sa += (entering >>> 24) - (leaving >>> 24);
                sr += ((entering >> 16) & 0xff) - ((leaving >> 16) & 0xff);
                sg += ((entering >> 8) & 0xff) - ((leaving >> 8) & 0xff);
                sb += (entering & 0xff) - (leaving & 0xff);
            }
        }
    }

    /**
     * Maps any out-of-range index to the nearest edge index, so the edge pixel repeats beyond the
     * border.
     */
    private static int clamp(int index, int size) {
        return index < 0 ? 0 : (index >= size ? size - 1 : index);
    }
}
