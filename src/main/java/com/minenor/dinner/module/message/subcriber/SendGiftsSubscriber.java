/*
 * Passes the outcome of a send-gift request to a MessagePageView. Error code 0 hands the whole
 * response to sendGiftSuccess. Any other code hands getErrMsg to sendGiftFail. A stream error
 * shows the shared network-error string.
 */
package com.minenor.dinner.module.message.subcriber;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.message.mvp.view.MessagePageView;
import com.minenor.dinner.module.message.response.SendGiftResponse;

import rx.Observer;

public class SendGiftsSubscriber implements Observer<SendGiftResponse> {

    private MessagePageView mView;

    public SendGiftsSubscriber(MessagePageView view) {
        mView = view;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The error's type and message are ignored, so a timeout and a parse failure look the same
        // to the user.
        mView.showError(App.get().getString(R.string.network_error));
    }

    @Override
    public void onNext(SendGiftResponse mineResponse) {
        if (mineResponse.getErrCode() == 0) {
            mView.sendGiftSuccess(mineResponse);
        } else {
            mView.sendGiftFail(mineResponse.getErrMsg());
        }
    }
}
