/*
 * Stand-in for the QuPai video recorder SDK (com.duanqu.qupai.android.app.QupaiServiceImpl).
 *
 * There is no camera and no recorder screen. showRecordPage writes a small placeholder file at
 * the output video path and a small solid-colour PNG at the output thumbnail path that the
 * EditorCreateInfo named (creating missing folders), then, on the main thread after it returns,
 * calls the activity's onActivityResult(requestCode, Activity.RESULT_OK, data) where data is read
 * by EditorResult: the video path, the thumbnail path as a one-element array, and a duration equal
 * to the session's minimum duration (1 s when none is set), in nanoseconds. When no output video
 * path is set, or a file cannot be written, the answer is RESULT_CANCELED with null data.
 */
package com.duanqu.qupai.android.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.duanqu.qupai.editor.EditorResult;
import com.duanqu.qupai.engine.session.VideoSessionCreateInfo;
import com.duanqu.qupai.recorder.EditorCreateInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class QupaiServiceImpl {

    private static final int THUMBNAIL_SIZE = 64;

    private final EditorCreateInfo editorCreateInfo;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private QupaiServiceImpl(EditorCreateInfo info) {
        this.editorCreateInfo = info;
    }

    public static class Builder {

        private EditorCreateInfo editorCreateInfo;

        public Builder setEditorCreateInfo(EditorCreateInfo info) {
            this.editorCreateInfo = info;
            return this;
        }

        public QupaiServiceImpl build() {
            return new QupaiServiceImpl(editorCreateInfo);
        }
    }

    /** "Records" a placeholder video and returns it to activity.onActivityResult (see top comment). */
    public void showRecordPage(final Activity activity, final int requestCode) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Intent data = record();
                if (activity.isFinishing()) {
                    return;
                }
                deliver(activity, requestCode, data == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
            }
        });
    }

    private Intent record() {
        if (editorCreateInfo == null || editorCreateInfo.getOutputVideoPath() == null) {
            return null;
        }
        String videoPath = editorCreateInfo.getOutputVideoPath();
        String thumbnailPath = editorCreateInfo.getOutputThumbnailPath();
        try {
            writeVideo(new File(videoPath));
            if (thumbnailPath != null) {
                writeThumbnail(new File(thumbnailPath));
            }
        } catch (IOException e) {
            return null;
        }
        VideoSessionCreateInfo session = editorCreateInfo.getSessionCreateInfo();
        float seconds = session == null ? 0f : session.getOutputDurationMin();
        if (seconds <= 0f) {
            seconds = 1f;
        }
        Intent data = new Intent();
        data.putExtra(EditorResult.EXTRA_PATH, videoPath);
        data.putExtra(EditorResult.EXTRA_THUMBNAILS,
                thumbnailPath == null ? new String[0] : new String[]{thumbnailPath});
        data.putExtra(EditorResult.EXTRA_DURATION_NS, (long) ((double) seconds * 1e9));
        return data;
    }

    private static void writeVideo(File file) throws IOException {
        makeParent(file);
        OutputStream out = new FileOutputStream(file);
        try {
            out.write("QuPai stand-in placeholder video\n".getBytes("UTF-8"));
        } finally {
            out.close();
        }
    }

    private static void writeThumbnail(File file) throws IOException {
        makeParent(file);
        Bitmap bitmap = Bitmap.createBitmap(THUMBNAIL_SIZE, THUMBNAIL_SIZE, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.DKGRAY);
        OutputStream out = new FileOutputStream(file);
        try {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("cannot encode the placeholder thumbnail");
            }
        } finally {
            out.close();
            bitmap.recycle();
        }
    }

    private static void makeParent(File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
    }

    /** Calls the activity's (protected) onActivityResult, as the framework would. */
    private static void deliver(Activity activity, int requestCode, int resultCode, Intent data) {
        try {
            Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            m.setAccessible(true);
            m.invoke(activity, requestCode, resultCode, data);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot deliver the recording result", e);
        }
    }
}
