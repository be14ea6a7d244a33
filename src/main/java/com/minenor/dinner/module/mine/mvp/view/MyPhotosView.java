/*
 * Callback contract for a photo screen. Updating and deleting photos each report a parsed response
 * on success or a message on failure. The update pair matches FeedBackView's by name and
 * signature.
 */
package com.minenor.dinner.module.mine.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.base.mvp.view.UploadFileView;
import com.minenor.dinner.module.mine.response.DeletePhotoResponse;
import com.minenor.dinner.module.mine.response.UpdatePhotosResponse;
import com.minenor.dinner.module.register.mvp.view.GetLoginUserView;

public interface MyPhotosView extends MvpPageOpView, UploadFileView, GetLoginUserView {
    void updatePhotosSuccess(UpdatePhotosResponse response);
    void updatePhotosFail(String message);
    void deletePhotosSuccess(DeletePhotoResponse response);
    void deletePhotosFail(String message);
}
