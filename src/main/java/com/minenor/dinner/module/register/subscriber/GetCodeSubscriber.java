/*
 * Routes the result of a verification-code request to the input-phone view.
 */
package com.minenor.dinner.module.register.subscriber;

import com.selmetix.data.register.response.GetCodeResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.register.mvp.view.InputPhoneView;

import rx.Observer;

public class GetCodeSubscriber implements Observer<GetCodeResponse> {

    InputPhoneView mView;

    public GetCodeSubscriber(InputPhoneView view) {
        mView = view;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The stack trace is printed before the view is told, so the cause reaches the log even
        // though the user sees only a generic network message.
        e.printStackTrace();
        mView.showError(App.get().getString(R.string.network_error));
    }

    @Override
    public void onNext(GetCodeResponse response) {
        if(response.getErrCode() == 0){
            //发送验证码成功
            mView.onGetCodeSuccess(response.getErrMsg());
        }else {
            mView.showError(response.getErrMsg());
        }
    }
}
