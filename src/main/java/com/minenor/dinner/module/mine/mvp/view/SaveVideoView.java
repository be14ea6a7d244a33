/*
 * Callback contract for saving a video, reporting a SaveVideoResponse or a failure message.
 * MinePageView also inherits these callbacks.
 */
package com.minenor.dinner.module.mine.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.base.mvp.view.UploadFileView;
import com.minenor.dinner.module.mine.response.SaveVideoResponse;
import com.minenor.dinner.module.register.mvp.view.GetLoginUserView;

public interface SaveVideoView extends MvpPageOpView, GetLoginUserView,UploadFileView {
    void saveVideoSucess(SaveVideoResponse response);
    void saveVideoFailed(String mesage);
}
