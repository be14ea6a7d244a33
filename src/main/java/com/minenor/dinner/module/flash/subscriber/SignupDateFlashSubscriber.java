/*
 * Maps a signup-date response onto FlashPageView callbacks, choosing the handler by errCode, and
 * reports stream errors as the localized network-error text.
 */
package com.minenor.dinner.module.flash.subscriber;

import com.selmetix.data.hunt.response.SignupDateResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.flash.mvp.view.FlashPageView;

import rx.Observer;

public class SignupDateFlashSubscriber implements Observer<SignupDateResponse> {

    private FlashPageView mView;

    public SignupDateFlashSubscriber(FlashPageView view) {
        this.mView = view;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        mView.showError(App.get().getString(R.string.network_error));
    }

    @Override
    public void onNext(SignupDateResponse response) {
        if(response.getErrCode() == 0) {
            mView.onSignupDateSuccess(response);
        } else if (response.getErrCode() == -10000) {
            // Code -10000 does two things in order: it shows the server message, then calls
            // noEnoughCoin.
            mView.showError(response.getErrMsg());
            mView.noEnoughCoin();
        } else if (response.getErrCode() == -20000) {
            // Code -20000 opens the upgrade dialog with the server message instead of calling
            // showError.
            mView.showUpgradeMemberDialog(response.getErrMsg());
        } else {
            // Any other non-zero code, for example -1, only shows the server's errMsg.
            mView.showError(response.getErrMsg());
        }
    }
}
