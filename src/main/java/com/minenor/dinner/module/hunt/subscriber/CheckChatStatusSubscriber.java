/*
 * Passes a CheckChatStatusResponse to a CheckChatStatusView. Code 0 goes to onCheckChatReturn, and
 * any other code shows the server message.
 */
package com.minenor.dinner.module.hunt.subscriber;

import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.hunt.response.CheckChatStatusResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.module.hunt.mvp.view.CheckChatStatusView;

import rx.Observer;

public class CheckChatStatusSubscriber implements Observer<CheckChatStatusResponse> {

    private CheckChatStatusView mView;

    public CheckChatStatusSubscriber(CheckChatStatusView view){
        mView = view;
    }

    @Override
    public void onCompleted() {

    }

    /**
     * A failed stream has no response object, so only the generic network-error toast from
     * ToastUtil is shown for this view.
     */
    @Override
    public void onError(Throwable e) {
        ToastUtil.showNetWorkError(App.get(), mView);
    }

    @Override
    public void onNext(CheckChatStatusResponse response) {
        if(response.getErrCode() == 0){
            mView.onCheckChatReturn(response);
        }else{
            mView.showError(response.getErrMsg());
        }
    }
}
