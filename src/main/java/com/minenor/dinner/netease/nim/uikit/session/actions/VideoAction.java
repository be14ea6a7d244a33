/*
 * Lets the user pick a video with a system chooser and sends it as a video message. onClick starts
 * the pick with this action's request code. onActivityResult then turns the returned URI into a
 * local file through copyToCache, reads its length with durationOf and sends both. If the pick
 * cannot start or the video cannot be read, a short toast appears and nothing is sent.
 */
package com.minenor.dinner.netease.nim.uikit.session.actions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.Toast;

import com.minenor.dinner.R;
import com.netease.nimlib.sdk.msg.MessageBuilder;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Sends a video the user picks (any app answering ACTION_GET_CONTENT for video/*) as a video
 * message. The picked video is copied into the app's cache first. The result comes through the
 * chat screen's onActivityResult (the host activity must pass it on to the chat fragment).
 */
public class VideoAction extends BaseAction {
    private static final long serialVersionUID = 1L;
    private static final int PICK_VIDEO = 1;

    public VideoAction() {
        super(R.drawable.nim_message_plus_video, "视频");
    }

    @Override
    public void onClick() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            // Throws ActivityNotFoundException when no app answers the intent, and the catch turns
            // that into a toast.
            getActivity().startActivityForResult(intent, makeRequestCode(PICK_VIDEO));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), "没有可选择视频的应用", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other codes, cancelled picks and empty data are left alone.
        if (requestCode != makeRequestCode(PICK_VIDEO) || resultCode != Activity.RESULT_OK
                || data == null || data.getData() == null) {
            return;
        }
        File file = copyToCache(data.getData());
        if (file == null) {
            Toast.makeText(getActivity(), "视频读取失败", Toast.LENGTH_SHORT).show();
            return;
        }
        sendMessage(MessageBuilder.createVideoMessage(getAccount(), getSessionType(), file, durationOf(file)));
    }

    /** The video as a file: a file:// URI as it is, other content copied into the cache; null on failure. */
    private File copyToCache(Uri uri) {
        // A file URI is used in place and must name an existing regular file; nothing is copied.
        if ("file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            return file.isFile() ? file : null;
        }
        File dir = new File(getActivity().getCacheDir(), "nim_video");
        // Named by the current time, with an .mp4 ending whatever the content's format.
        File out = new File(dir, "video_" + System.currentTimeMillis() + ".mp4");
        InputStream in = null;
        OutputStream os = null;
        try {
            in = getActivity().getContentResolver().openInputStream(uri);
            // The cache directory is made only after the content opens; a null stream or a
            // directory that cannot be made gives null.
            if (in == null || (!dir.isDirectory() && !dir.mkdirs())) {
                return null;
            }
            os = new FileOutputStream(out);
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end, which ends the loop.
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
            return out;
        } catch (IOException e) {
            return null;
        } finally {
            // Closed in finally, on success and on every failure alike.
            close(in);
            close(os);
        }
    }

    private static void close(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
                // nothing more to do
            }
        }
    }

    /** Length in ms, 0 when it cannot be read. */
    private static long durationOf(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The retriever gives the length in ms as text. A value that is not a number throws
            // NumberFormatException, a RuntimeException caught below, so the length becomes 0.
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // released or never opened
            }
        }
    }
}
