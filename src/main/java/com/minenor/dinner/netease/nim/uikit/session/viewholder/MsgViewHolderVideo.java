package com.minenor.dinner.netease.nim.uikit.session.viewholder;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import com.minenor.dinner.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;

/**
 * A video message: a frame of the video with its length over it.
 */
public class MsgViewHolderVideo extends MsgViewHolderThumbBase {

    @Override
    protected String thumbnailKey() {
        String path = attachment().getPath();
        return path == null ? null : "video:" + path;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected Bitmap loadThumbnail(int maxEdge) {
        String path = attachment().getPath();
        return path == null ? null
                : scaleDown(ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND), maxEdge);
    }

    @Override
    protected String getLabel() {
        return "▶ " + TimeUtil.secToTime((int) (attachment().getDuration() / 1000));
    }

    private VideoAttachment attachment() {
        return (VideoAttachment) message.getAttachment();
    }
}
