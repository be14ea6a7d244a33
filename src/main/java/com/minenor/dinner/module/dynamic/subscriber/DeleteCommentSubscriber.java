/*
 * Acts as an RxJava 1 Observer that turns a delete-comment result into DynamicDetailView
 * callbacks. An error code of 0 counts as success and hands over the whole response; any other
 * code passes only the server message to the failure callback.
 */
package com.minenor.dinner.module.dynamic.subscriber;

import com.selmetix.base.utils.ToastUtil;
import com.minenor.dinner.App;
import com.minenor.dinner.module.dynamic.mvp.view.DynamicDetailView;
import com.minenor.dinner.module.dynamic.response.DeleteCommentResponse;

import rx.Observer;

public class DeleteCommentSubscriber implements Observer<DeleteCommentResponse> {

    private DynamicDetailView mView;

    public DeleteCommentSubscriber(DynamicDetailView view) {
        this.mView = view;
    }

    /**
     * Left empty because onNext and onError already report every outcome.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // A transport failure goes to ToastUtil with the view, not to deleteCommentFail.
        ToastUtil.showNetWorkError(App.get(), mView);
    }

    @Override
    public void onNext(DeleteCommentResponse response) {
        if (response.getErrCode() == 0) {
            mView.deleteCommentSuccess(response);
        } else {
            mView.deleteCommentFail(response.getErrMsg());
        }
    }
}
