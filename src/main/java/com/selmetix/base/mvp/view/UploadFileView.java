/*
 * Lets a form presenter drive the upload of its files and tell the view about progress, each reply
 * and failures.
 */
package com.selmetix.base.mvp.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.selmetix.base.request.UploadFileRequest;

/**
 * A form view that uploads its files before it sends itself.
 */
public interface UploadFileView extends MvpView {

    void uploadFile(UploadFileRequest request);

    void onUploadFileProgress();

    void onUploadFileReturn();

    void onUploadError(String msg);
}
