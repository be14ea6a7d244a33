/*
 * Rx observer that turns the result of reading the stored login into one of two view callbacks:
 * success with the whole response, or onNoLogin. It keeps a strong reference to the view for as
 * long as the subscription lives.
 */
package com.minenor.dinner.module.register.subscriber;

import com.selmetix.data.register.response.LoginResponse;
import com.minenor.dinner.module.register.mvp.view.GetLoginUserView;

import rx.Observer;

/**
 * Hands the locally stored login user to the view. The store answers a reply without a user when
 * nobody is logged in; that, and a failed read, reach the view as onNoLogin.
 */
public class GetLoginUserSubscriber implements Observer<LoginResponse> {

    private GetLoginUserView mView;

    public GetLoginUserSubscriber(GetLoginUserView view) {
        mView = view;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        mView.onNoLogin();
    }

    @Override
    public void onNext(LoginResponse response) {
        // A null response counts the same as a response without user info.
        if (response != null && response.getUserInfo() != null) {
            mView.onGetLoginUserSuccess(response);
        } else {
            mView.onNoLogin();
        }
    }
}
