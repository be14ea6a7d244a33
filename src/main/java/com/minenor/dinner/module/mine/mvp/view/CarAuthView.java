/*
 * Callback contract for a car authentication screen. Brand lookup and car submission each report a
 * parsed response on success or a message string on failure. It also inherits the file upload and
 * login-user callbacks.
 */
package com.minenor.dinner.module.mine.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.base.mvp.view.UploadFileView;
import com.minenor.dinner.module.mine.response.CommitCarResponse;
import com.minenor.dinner.module.mine.response.GetBrandResponse;
import com.minenor.dinner.module.register.mvp.view.GetLoginUserView;

public interface CarAuthView extends MvpPageOpView, GetLoginUserView,UploadFileView{
    void getBrandSuccess(GetBrandResponse response);
    void getBrandFail(String message);
    void commitCarSuccess(CommitCarResponse response);
    void commitCarFail(String message);
}
