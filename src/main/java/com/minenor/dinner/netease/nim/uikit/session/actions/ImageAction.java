/*
 * Opens the GalleryFinal single-picture picker and sends what it returns as image messages to the
 * current session. The result arrives through the picker's callback, not through onActivityResult.
 */
package com.minenor.dinner.netease.nim.uikit.session.actions;

import android.text.TextUtils;
import android.widget.Toast;

import com.minenor.dinner.R;
import com.netease.nimlib.sdk.msg.MessageBuilder;

import java.io.File;
import java.util.List;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

/**
 * Sends a picture picked from the gallery (GalleryFinal) as an image message.
 */
public class ImageAction extends BaseAction {
    private static final long serialVersionUID = 1L;
    private static final int PICK_IMAGE = 1;

    public ImageAction() {
        super(R.drawable.nim_message_plus_photo, "图片");
    }

    @Override
    public void onClick() {
        // The code still comes from makeRequestCode, so it stays apart from other actions' codes;
        // at index 0 it is 257.
        GalleryFinal.openGallerySingle(makeRequestCode(PICK_IMAGE), new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                for (PhotoInfo photo : resultList) {
                    File file = new File(photo.getPhotoPath());
                    // Paths that are not regular files are skipped; each remaining picture becomes
                    // its own message.
                    if (file.isFile()) {
                        sendMessage(MessageBuilder.createImageMessage(getAccount(), getSessionType(), file));
                    }
                }
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
                // Falls back to its own text when the picker gives no error message.
                Toast.makeText(getActivity(), TextUtils.isEmpty(errorMsg) ? "没有可发送的图片" : errorMsg,
                        Toast.LENGTH_SHORT).show();
            }
        });
    }
}
