/*
 * Relays the result of a chat-fee request to a MessagePageView as an RxJava Observer: onNext picks
 * the success or failure callback from the response's error code, and onError replaces any thrown
 * failure with the app's network-error string.
 */
package com.minenor.dinner.module.message.subcriber;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.message.mvp.view.MessagePageView;
import com.minenor.dinner.module.message.response.ChatFeeResponse;

import rx.Observer;

public class ChatFeeSubscriber implements Observer<ChatFeeResponse> {

    private MessagePageView mView;

    public ChatFeeSubscriber(MessagePageView mView) {
        this.mView = mView;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        mView.showError(App.get().getString(R.string.network_error));

    }

    @Override
    public void onNext(ChatFeeResponse mineResponse) {
        // Only code 0 counts as success.
        if (mineResponse.getErrCode() == 0) {
            mView.chatFeeSuccess(mineResponse);
        } else {
            mView.chatFeeFail(mineResponse.getErrMsg());
        }
    }
}
