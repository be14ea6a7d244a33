/*
 * Routes the result of committing the gender choice to its view, reporting success with the
 * response or failure with a message.
 */
package com.minenor.dinner.module.register.subscriber;

import com.selmetix.data.register.response.ProfileEditResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.register.mvp.view.GenderSelectView;

import rx.Observer;

public class GenderSelectSubscriber implements Observer<ProfileEditResponse> {

    private GenderSelectView mView;

    public GenderSelectSubscriber(GenderSelectView view) {
        mView = view;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        mView.showError(App.get().getString(R.string.network_error));
        // After the network message, the view also gets a separate error callback; a non-zero
        // error code in onNext shows the message only and skips this callback.
        mView.onCommitGenderError();
    }

    @Override
    public void onNext(ProfileEditResponse response) {
        if(response.getErrCode() == 0){
            mView.onCommitGenderSuccess(response);
        }else {
            mView.showError(response.getErrMsg());
        }
    }
}
