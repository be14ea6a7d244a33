/*
 * Rx Observer that turns a token-login stream into one view callback, either success or error.
 */
package com.minenor.dinner.module.main.subscriber;

import com.selmetix.data.register.response.LoginResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.main.mvp.TokenLoginUserView;

import rx.Observer;

/**
 * Routes a token-login response: errCode 0 hands the full response to the view, any other code
 * and any failure report errMsg (or the network-error text) through onLoginError.
 */
public class TokenLoginUserSubscriber implements Observer<LoginResponse> {

    TokenLoginUserView mView;

    public TokenLoginUserSubscriber(TokenLoginUserView view) {
        mView = view;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The stack trace goes to the log, and the view gets only the localized network error text
        // from the App resources, never the exception message.
        e.printStackTrace();
        mView.onLoginError(App.get().getString(R.string.network_error));
    }

    @Override
    public void onNext(LoginResponse response) {
        if (response.getErrCode() == 0) {
            mView.onLoginSuccess(response);
        } else {
            // errMsg is passed on as is, so a null or empty message reaches the view unchanged.
            mView.onLoginError(response.getErrMsg());
        }
    }

}
