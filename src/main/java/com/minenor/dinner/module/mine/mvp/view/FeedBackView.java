/*
 * Callback contract for a feedback screen with two operations, photo update and feedback
 * submission. Each reports a parsed response on success or a message on failure, alongside the
 * inherited file upload and login-user callbacks.
 */
package com.minenor.dinner.module.mine.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.base.mvp.view.UploadFileView;
import com.minenor.dinner.module.mine.response.FeedBackResponse;
import com.minenor.dinner.module.mine.response.UpdatePhotosResponse;
import com.minenor.dinner.module.register.mvp.view.GetLoginUserView;

public interface FeedBackView extends MvpPageOpView,UploadFileView, GetLoginUserView {
    void updatePhotosSuccess(UpdatePhotosResponse response);
    void updatePhotosFail(String mesage);
    void feedBackSuccess(FeedBackResponse response);
    void feedBackFail(String message);
}
