/*
 * Routes the result of a phone check to its view: a zero error code passes the whole response on,
 * and any other code shows the server message.
 */
package com.minenor.dinner.module.register.subscriber;

import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.hunt.response.CheckPhoneResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.module.register.mvp.view.CheckPhoneView;

import rx.Observer;

public class CheckPhoneSubscriber implements Observer<CheckPhoneResponse> {

    private CheckPhoneView mView;

    public CheckPhoneSubscriber(CheckPhoneView view) {
        mView = view;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Transport failures are handed to ToastUtil together with the application and the view
        // rather than to the view's showError.
        ToastUtil.showNetWorkError(App.get(), mView);
    }

    @Override
    public void onNext(CheckPhoneResponse response) {
        if(response.getErrCode() == 0){
            mView.onCheckPhoneReturn(response);
        }else {
            mView.showError(response.getErrMsg());
        }
    }
}
