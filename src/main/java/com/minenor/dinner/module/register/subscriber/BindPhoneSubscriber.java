/*
 * Routes the result of a phone-binding request from an RxJava stream to the bind view, so the view
 * reacts only to outcomes and never inspects the response itself.
 */
package com.minenor.dinner.module.register.subscriber;

import com.selmetix.data.register.response.BindPhoneResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.register.mvp.view.BindInputCodeView;

import rx.Observer;

public class BindPhoneSubscriber implements Observer<BindPhoneResponse> {

    private BindInputCodeView mView;

    public BindPhoneSubscriber(BindInputCodeView view) {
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
    public void onNext(BindPhoneResponse response) {
        // Zero is the only success code; any other value shows the server's own message instead.
        if(response.getErrCode() == 0){
            mView.onBindPhoneSuccess(response);
        }else {
            mView.showError(response.getErrMsg());
        }
    }
}
