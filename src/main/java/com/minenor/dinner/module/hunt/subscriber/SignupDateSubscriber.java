/*
 * Maps a date-signup response onto the view and shows network_error on a stream failure. Code 0
 * reaches onSignupDateSuccess, -10000 shows the message and then calls noEnoughCoin, -20000 opens
 * the upgrade dialog, and any other code shows the plain message.
 */
package com.minenor.dinner.module.hunt.subscriber;

import com.selmetix.data.hunt.response.SignupDateResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.hunt.mvp.view.SignupDateView;

import rx.Observer;

public class SignupDateSubscriber implements Observer<SignupDateResponse> {

    private SignupDateView mView;

    public SignupDateSubscriber(SignupDateView view) {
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
    public void onNext(SignupDateResponse response) {
        if (response.getErrCode() == 0) {
            //报名成功
            mView.onSignupDateSuccess(response);
        } else if (response.getErrCode() == -10000) {//红娘币不够
            mView.showError(response.getErrMsg());
            // noEnoughCoin takes no arguments, so the server text reaches the user only through
            // the showError call just before it.
            mView.noEnoughCoin();
        } else if (response.getErrCode() == -20000) { //升级盟约者
            mView.showUpgradeMemberDialog(response.getErrMsg());
        } else {
            mView.showError(response.getErrMsg());
        }
    }
}
