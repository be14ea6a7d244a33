package com.minenor.dinner.netease.nim.uikit.session.viewholder;

import android.graphics.Bitmap;

import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;

/**
 * An image message: the picture of its file.
 */
public class MsgViewHolderPicture extends MsgViewHolderThumbBase {

    @Override
    protected String thumbnailKey() {
        return ((ImageAttachment) message.getAttachment()).getPath();
    }

    @Override
    protected Bitmap loadThumbnail(int maxEdge) {
        return decodeFile(((ImageAttachment) message.getAttachment()).getPath(), maxEdge);
    }
}
