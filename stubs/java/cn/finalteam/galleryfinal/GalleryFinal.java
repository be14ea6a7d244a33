/*
 * Stand-in for the GalleryFinal picker library (cn.finalteam.galleryfinal.GalleryFinal).
 *
 * There is no picker screen and no camera; nothing needs initialising.
 * - Gallery forms (openGallerySingle, openGalleryMuti): "pick" the newest image files (by last
 *   modified time; .jpg .jpeg .png .gif .webp .bmp, in the device's Pictures folder
 *   Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) and its
 *   sub-folders, hidden ones skipped), up to the maximum: 1 for the single form, the config's
 *   maximum for the multi form (9 when the config sets none). They are handed, newest first, to
 *   onHanlderSuccess; onHanlderFailure is called when there is none, or the maximum is below 1.
 * - Camera forms (openCamera): "take" a photo: a small solid-colour PNG written to
 *   <DCIM folder>/Camera/IMG_<millis>.png (Environment.DIRECTORY_DCIM), handed as a one-element
 *   list to onHanlderSuccess; onHanlderFailure when it cannot be written. No crop or edit step.
 * Each answer comes on the main thread after the open* call returns, with the caller's request
 * code.
 */
package cn.finalteam.galleryfinal;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class GalleryFinal {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final String[] IMAGE_SUFFIXES = {".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp"};
    private static final int PLACEHOLDER_SIZE = 64;

    /** How a picker answers; the spelling of the names is the callers'. */
    public interface OnHanlderResultCallback {

        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    public static void openGallerySingle(int requestCode, OnHanlderResultCallback callback) {
        pick(requestCode, 1, callback);
    }

    public static void openGalleryMuti(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        pick(requestCode, config == null ? FunctionConfig.DEFAULT_MAX_SIZE : config.getMutiSelectMaxSize(), callback);
    }

    public static void openCamera(int requestCode, OnHanlderResultCallback callback) {
        takePhoto(requestCode, callback);
    }

    public static void openCamera(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        takePhoto(requestCode, callback);
    }

    private static void pick(final int requestCode, final int max, final OnHanlderResultCallback callback) {
        if (callback == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (max < 1) {
                    callback.onHanlderFailure(requestCode, "no photo may be picked (maximum " + max + ")");
                    return;
                }
                File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                List<File> images = new ArrayList<File>();
                if (pictures != null) {
                    collectImages(pictures, images);
                }
                if (images.isEmpty()) {
                    callback.onHanlderFailure(requestCode, "no photo in " + pictures);
                    return;
                }
                Collections.sort(images, new Comparator<File>() {
                    @Override
                    public int compare(File a, File b) {
                        long ta = a.lastModified();
                        long tb = b.lastModified();
                        if (ta != tb) {
                            return ta > tb ? -1 : 1;
                        }
                        return b.getPath().compareTo(a.getPath());
                    }
                });
                List<PhotoInfo> result = new ArrayList<PhotoInfo>();
                for (int i = 0; i < images.size() && i < max; i++) {
                    result.add(photoInfo(images.get(i)));
                }
                callback.onHanlderSuccess(requestCode, result);
            }
        });
    }

    private static void collectImages(File dir, List<File> out) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.getName().startsWith(".")) {
                continue;
            }
            if (f.isDirectory()) {
                collectImages(f, out);
            } else if (f.isFile() && isImage(f.getName())) {
                out.add(f);
            }
        }
    }

    private static boolean isImage(String name) {
        String lower = name.toLowerCase(Locale.US);
        for (String suffix : IMAGE_SUFFIXES) {
            if (lower.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }

    private static void takePhoto(final int requestCode, final OnHanlderResultCallback callback) {
        if (callback == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                File photo;
                try {
                    photo = writePlaceholder();
                } catch (IOException e) {
                    callback.onHanlderFailure(requestCode, "cannot save the photo: " + e.getMessage());
                    return;
                }
                List<PhotoInfo> result = new ArrayList<PhotoInfo>();
                result.add(photoInfo(photo));
                callback.onHanlderSuccess(requestCode, result);
            }
        });
    }

    private static File writePlaceholder() throws IOException {
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        if (dcim == null) {
            throw new IOException("no DCIM folder");
        }
        File dir = new File(dcim, "Camera");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".png");
        for (int n = 1; file.exists(); n++) {
            file = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + n + ".png");
        }
        Bitmap bitmap = Bitmap.createBitmap(PLACEHOLDER_SIZE, PLACEHOLDER_SIZE, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        OutputStream out = new FileOutputStream(file);
        try {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("cannot encode the photo");
            }
        } finally {
            out.close();
            bitmap.recycle();
        }
        return file;
    }

    private static PhotoInfo photoInfo(File file) {
        String path = file.getAbsolutePath();
        int id = path.hashCode() & 0x3fffffff;
        return new PhotoInfo(id == 0 ? 1 : id, path);
    }
}
