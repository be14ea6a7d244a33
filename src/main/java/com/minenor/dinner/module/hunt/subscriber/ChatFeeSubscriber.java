/*
 * Routes a ChatFeeResponse to a ChatFeeView by error code. Code 0 calls onChatFeeSuccess, code
 * -10000 shows the message and then calls noEnoughCoin, and any other code only shows the message.
 */
package com.minenor.dinner.module.hunt.subscriber;

import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.hunt.response.ChatFeeResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.module.hunt.mvp.view.ChatFeeView;

import rx.Observer;

public class ChatFeeSubscriber implements Observer<ChatFeeResponse> {

    private ChatFeeView mView;

    public ChatFeeSubscriber(ChatFeeView view){
        mView = view;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // A stream failure, unlike a server error code, gets the shared network-error toast.
        ToastUtil.showNetWorkError(App.get(), mView);
    }

    @Override
    public void onNext(ChatFeeResponse response) {
        if (response.getErrCode() == 0){
            mView.onChatFeeSuccess(response);
        }else if (response.getErrCode() == -10000){
            mView.showError(response.getErrMsg());
            mView.noEnoughCoin();
        }else{
            mView.showError(response.getErrMsg());
        }
    }
}
