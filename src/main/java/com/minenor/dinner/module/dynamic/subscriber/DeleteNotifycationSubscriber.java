/*
 * Acts as an RxJava 1 Observer that reports a notification-delete result to
 * DynamicNotifycationView. An error code of 0 passes the whole response to the success callback,
 * and any other code passes the server's message to the failure callback.
 */
package com.minenor.dinner.module.dynamic.subscriber;

import com.selmetix.base.utils.ToastUtil;
import com.minenor.dinner.App;
import com.minenor.dinner.module.dynamic.mvp.view.DynamicNotifycationView;
import com.minenor.dinner.module.dynamic.response.DynamicNotifycationDeleteResponse;

import rx.Observer;

public class DeleteNotifycationSubscriber implements Observer<DynamicNotifycationDeleteResponse> {

    private DynamicNotifycationView mView;

    public DeleteNotifycationSubscriber(DynamicNotifycationView view) {
        this.mView = view;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Stream errors are handed to ToastUtil with the view, not to notifycationDeleteFail.
        ToastUtil.showNetWorkError(App.get(), mView);
    }

    @Override
    public void onNext(DynamicNotifycationDeleteResponse response) {
        if (response.getErrCode() == 0) {
            mView.notifycationDeleteSuccess(response);
        } else {
            mView.notifycationDeleteFail(response.getErrMsg());
        }
    }
}
