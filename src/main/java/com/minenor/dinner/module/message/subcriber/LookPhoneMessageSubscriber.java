/*
 * Handles a LookPhoneResponse for a MessagePageView: error code 0 reports success, -10000 shows
 * the server message and also calls onLookPhoneError, and any other code only shows the message.
 */
package com.minenor.dinner.module.message.subcriber;

import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.hunt.response.LookPhoneResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.module.message.mvp.view.MessagePageView;

import rx.Observer;

/**
 * 查看手机号
 */
public class LookPhoneMessageSubscriber implements Observer<LookPhoneResponse> {

    private MessagePageView mView;

    public LookPhoneMessageSubscriber(MessagePageView mView) {
        this.mView = mView;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Network failures go through ToastUtil.showNetWorkError with the application context and
        // the view, rather than through showError.
        ToastUtil.showNetWorkError(App.get(), mView);
    }

    @Override
    public void onNext(LookPhoneResponse response) {
        if (response.getErrCode() == 0) {
            //查看手机号成功
            mView.onLookPhoneSuccess(response);
        } else if (response.getErrCode() == -10000) {

            // The message is shown first, and then onLookPhoneError lets the view react to this
            // specific code.
            mView.showError(response.getErrMsg());
            mView.onLookPhoneError();
        } else {
            mView.showError(response.getErrMsg());
        }
    }
}
