/*
 * Callback contract for profile editing. The modify result arrives as a ModifyResponse or a
 * failure message, and the same implementer also receives the inherited upload, login-user and
 * location callbacks.
 */
package com.minenor.dinner.module.mine.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.base.mvp.view.UploadFileView;
import com.minenor.dinner.base.mvp.view.LocationView;
import com.minenor.dinner.module.mine.response.ModifyResponse;
import com.minenor.dinner.module.register.mvp.view.GetLoginUserView;

public interface ModifyView extends MvpPageOpView,UploadFileView, GetLoginUserView,LocationView {
    void modifySuccess(ModifyResponse response);
    void modifyFailed(String message);
}
