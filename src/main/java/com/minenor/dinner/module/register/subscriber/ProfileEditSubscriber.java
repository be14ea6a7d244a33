/*
 * Routes the result of submitting profile data to the profile-writing view: error code zero
 * reports the response as committed, any other code shows the server message, and a stream failure
 * shows the network error text.
 */
package com.minenor.dinner.module.register.subscriber;

import com.selmetix.data.register.response.ProfileEditResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.register.mvp.view.BaseProfileWriteView;

import rx.Observer;

public class ProfileEditSubscriber implements Observer<ProfileEditResponse> {

    private String TAG = "UploadFileSubscriber";

    private BaseProfileWriteView mView;

    public ProfileEditSubscriber(BaseProfileWriteView view) {
        mView = view;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        mView.showError(App.get().getString(R.string.network_error));
    }

    @Override
    public void onNext(ProfileEditResponse response) {
        if(response.getErrCode() == 0){
            mView.onCommitDataToServerSuccess(response);
        }else {
            mView.showError(response.getErrMsg());
        }

    }
}
