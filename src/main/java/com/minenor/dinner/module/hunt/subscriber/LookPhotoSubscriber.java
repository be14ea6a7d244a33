/*
 * Handles the response to a request to view photos in the same way as the phone-number subscriber.
 * Network failures go through ToastUtil with the app context and the view. Code 0 reaches
 * onLookPhotoSuccess, and other codes show the server message, with -10000 also calling
 * onLookPhotoError.
 */
package com.minenor.dinner.module.hunt.subscriber;

import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.hunt.response.LookPhotoResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.module.hunt.mvp.view.LookPhotoView;

import rx.Observer;

/**
 * 查看照片的订阅器
 */

public class LookPhotoSubscriber implements Observer<LookPhotoResponse> {

    private LookPhotoView mView;

    public LookPhotoSubscriber(LookPhotoView view) {
        mView = view;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showNetWorkError(App.get(), mView);
    }

    @Override
    public void onNext(LookPhotoResponse response) {
        if (response.getErrCode() == 0) {
            mView.onLookPhotoSuccess(response);
        } else if (response.getErrCode() == -10000) {
            // onLookPhotoError takes no arguments, so for -10000 the message reaches the user only
            // through the showError call before it.
            mView.showError(response.getErrMsg());
            mView.onLookPhotoError();
        } else {
            mView.showError(response.getErrMsg());
        }
    }
}
