/*
 * Report screen contract: success with ReportResponse, plus the inherited file-upload, login-user
 * and page-operation callbacks.
 */
package com.minenor.dinner.module.hunt.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.base.mvp.view.UploadFileView;
import com.selmetix.data.register.response.ReportResponse;
import com.minenor.dinner.module.register.mvp.view.GetLoginUserView;

public interface ReportView extends MvpPageOpView, UploadFileView, GetLoginUserView {

    void onReportSuccess(ReportResponse response);
}
