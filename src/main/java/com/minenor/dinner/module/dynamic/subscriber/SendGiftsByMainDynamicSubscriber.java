/*
 * Acts as an RxJava 1 Observer that reports a gift-sending result to LoveView. Error code 0 passes
 * the whole response to sendGiftSuccess, and any other code passes the server message to
 * sendGiftFail.
 */
package com.minenor.dinner.module.dynamic.subscriber;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.dynamic.mvp.view.LoveView;
import com.minenor.dinner.module.dynamic.response.DynamicGiveGiftResponse;

import rx.Observer;

public class SendGiftsByMainDynamicSubscriber implements Observer<DynamicGiveGiftResponse> {

    private LoveView mView;

    public SendGiftsByMainDynamicSubscriber(LoveView view) {
        this.mView = view;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // A transport failure goes to the generic showError with the localized network_error
        // string, not to sendGiftFail.
        mView.showError(App.get().getString(R.string.network_error));
    }

    @Override
    public void onNext(DynamicGiveGiftResponse mineResponse) {
        if (mineResponse.getErrCode() == 0) {
            mView.sendGiftSuccess(mineResponse);
        } else {
            mView.sendGiftFail(mineResponse.getErrMsg());
        }
    }
}
