/*
 * Passes a DeletePhotoResponse to a MyPhotosView. On code 0 deletePhotosSuccess receives the whole
 * reply; otherwise deletePhotosFail receives only the message text.
 */
package com.minenor.dinner.module.mine.subcriber;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.mine.mvp.view.MyPhotosView;
import com.minenor.dinner.module.mine.response.DeletePhotoResponse;

import rx.Observer;

public class DeletePhotoSubscriber implements Observer<DeletePhotoResponse> {
    private MyPhotosView mView;

    public DeletePhotoSubscriber(MyPhotosView view) {
        mView = view;
    }

    @Override
    public void onCompleted() {

    }

    /**
     * Reads the message from the App instance's resources, so the user sees the localized
     * network_error text and not the exception.
     */
    @Override
    public void onError(Throwable e) {
        mView.showError(App.get().getString(R.string.network_error));
    }

    @Override
    public void onNext(DeletePhotoResponse mineResponse) {
        if (mineResponse.getErrCode() == 0) {
            mView.deletePhotosSuccess(mineResponse);
        } else {
            mView.deletePhotosFail(mineResponse.getErrMsg());
        }
    }
}
