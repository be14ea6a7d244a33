/*
 * Handles the response to a request to view a phone number. Network failures go through ToastUtil
 * with the app context and the view. Code 0 passes the response to onLookPhoneSuccess, and any
 * other code shows the server message, with -10000 also calling onLookPhoneError.
 */
package com.minenor.dinner.module.hunt.subscriber;

import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.hunt.response.LookPhoneResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.module.hunt.mvp.view.LookPhoneView;

import rx.Observer;

/**
 * 查看手机号的订阅器
 */

public class LookPhoneSubscriber implements Observer<LookPhoneResponse> {

    private LookPhoneView mView;

    public LookPhoneSubscriber(LookPhoneView view) {
        mView = view;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

        // The view itself is passed to ToastUtil along with the app context, where most sibling
        // subscribers pass a resolved network_error string to showError.
        ToastUtil.showNetWorkError(App.get(), mView);
    }

    @Override
    public void onNext(LookPhoneResponse response) {
        if (response.getErrCode() == 0) {
            mView.onLookPhoneSuccess(response);
        } else if (response.getErrCode() == -10000) {
            // For -10000 the message is shown first and onLookPhoneError runs second, so both view
            // calls happen for this one code.
            mView.showError(response.getErrMsg());
            mView.onLookPhoneError();
        } else {
            mView.showError(response.getErrMsg());
        }
    }
}
