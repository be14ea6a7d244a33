/*
 * Routes the result of a code-based login to the input-code view: error code zero hands over the
 * full response, while other codes and stream failures show a message.
 */
package com.minenor.dinner.module.register.subscriber;

import com.selmetix.data.register.response.LoginResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.register.mvp.view.InputCodeView;

import rx.Observer;

public class LoginSubscriber implements Observer<LoginResponse>{

    InputCodeView mView;

    public LoginSubscriber(InputCodeView view) {
        mView = view;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // The fixed network error text is shown, not the throwable's own message.
        mView.showError(App.get().getString(R.string.network_error));
    }

    @Override
    public void onNext(LoginResponse response) {
        if(response.getErrCode() == 0){
            //登陆成功
            mView.onLoginSuccess(response);
        }else {
            mView.showError(response.getErrMsg());
        }
    }

}
