/*
 * Relays the outcome of a send-message request to a DynamicDetailView. A response with error code
 * 0 is passed whole to sendMessageSuccess, any other code passes only its error message to
 * sendMessageFail, and a stream error shows a network-error toast.
 */
package com.minenor.dinner.module.dynamic.subscriber;

import com.selmetix.base.utils.ToastUtil;
import com.minenor.dinner.App;
import com.minenor.dinner.module.dynamic.mvp.view.DynamicDetailView;
import com.minenor.dinner.module.dynamic.response.SendMessageResponse;

import rx.Observer;

public class SendMessageByMainDynamicSubscriber implements Observer<SendMessageResponse> {
    private DynamicDetailView mView;

    public SendMessageByMainDynamicSubscriber(DynamicDetailView mView) {
        this.mView = mView;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // A stream error never reaches sendMessageSuccess or sendMessageFail; the view is only
        // handed to the toast helper.
        ToastUtil.showNetWorkError(App.get(), mView);
    }

    @Override
    public void onNext(SendMessageResponse response) {
        // Only 0 counts as success, so a negative code is treated as a failure just like a
        // positive one.
        if (response.getErrCode() == 0) {
            mView.sendMessageSuccess(response);
        } else {
            mView.sendMessageFail(response.getErrMsg());
        }
    }
}
