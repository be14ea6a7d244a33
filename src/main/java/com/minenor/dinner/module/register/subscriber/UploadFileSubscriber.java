/*
 * Tracks an upload stream for a shared upload view, logging each event.
 */
package com.minenor.dinner.module.register.subscriber;

import android.util.Log;

import com.selmetix.base.mvp.view.UploadFileView;
import com.selmetix.base.response.UploadFileResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;

import rx.Observer;

public class UploadFileSubscriber implements Observer<UploadFileResponse> {

    private String TAG = "UploadFileSubscriber";

    private UploadFileView mView;

    public UploadFileSubscriber(UploadFileView view) {
        mView = view;
    }

    @Override
    public void onCompleted() {
        // Completion is the only point that tells the view the upload has returned; an error ends
        // the stream without this call.
        Log.e(TAG, "onCompleted");
        mView.onUploadFileReturn();
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "onError");
        Log.i("haha", "网络错误:" + e.getMessage());
        mView.onUploadError(App.get().getString(R.string.network_error));
    }

    @Override
    public void onNext(UploadFileResponse response) {
        Log.e(TAG, "onNext:");

        // Each item with error code zero reports progress, while items with any other code are
        // only logged.
        if(response.getErrCode() == 0){
            mView.onUploadFileProgress();
        }
    }
}
