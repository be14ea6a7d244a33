/*
 * Acts as an RxJava 1 Observer that reports a delete-item result to MyDynamicView. An error code
 * of 0 passes the whole response to the success callback, and any other code passes only the
 * server message to the failure callback.
 */
package com.minenor.dinner.module.dynamic.subscriber;

import com.selmetix.base.utils.ToastUtil;
import com.minenor.dinner.App;
import com.minenor.dinner.module.dynamic.mvp.view.MyDynamicView;
import com.minenor.dinner.module.dynamic.response.DeleteDynamicResponse;

import rx.Observer;

public class DeleteDynamicSubscriber implements Observer<DeleteDynamicResponse> {

    private MyDynamicView mView;

    public DeleteDynamicSubscriber(MyDynamicView view) {
        this.mView = view;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Stream errors go to ToastUtil with the view, bypassing deleteDynamicFail.
        ToastUtil.showNetWorkError(App.get(), mView);
    }

    @Override
    public void onNext(DeleteDynamicResponse response) {
        if (response.getErrCode() == 0) {
            mView.deleteDynamicSuccess(response);
        } else {
            mView.deleteDynamicFail(response.getErrMsg());
        }
    }
}
