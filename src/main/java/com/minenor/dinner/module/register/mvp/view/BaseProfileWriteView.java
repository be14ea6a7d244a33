/*
 * Callback contract for a profile-editing screen. It combines page operations, file upload,
 * login-user lookup, location and skip callbacks, and adds one hook for a successful server commit
 * of the edited profile.
 */
package com.minenor.dinner.module.register.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.base.mvp.view.UploadFileView;
import com.selmetix.data.register.response.ProfileEditResponse;
import com.minenor.dinner.base.mvp.view.LocationView;

public interface BaseProfileWriteView extends MvpPageOpView, UploadFileView, GetLoginUserView, LocationView, SkipView {
    void onCommitDataToServerSuccess(ProfileEditResponse r);
}
