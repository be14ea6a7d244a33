/*
 * Acts as an RxJava 1 Observer that reports a praise result to DynamicDetailView. Error code 0
 * passes the response to commentPraiseSuccess, and any other code passes the server message to
 * commentPraiseFail.
 */
package com.minenor.dinner.module.dynamic.subscriber;

import com.selmetix.base.utils.ToastUtil;
import com.minenor.dinner.App;
import com.minenor.dinner.module.dynamic.mvp.view.DynamicDetailView;
import com.minenor.dinner.module.dynamic.response.CommentPraiseResponse;

import rx.Observer;

public class PraiseDynamicDetailSubscriber implements Observer<CommentPraiseResponse> {

    private DynamicDetailView mView;

    public PraiseDynamicDetailSubscriber(DynamicDetailView view) {
        this.mView = view;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Transport failures bypass commentPraiseFail and go to ToastUtil with the view.
        ToastUtil.showNetWorkError(App.get(), mView);
    }

    @Override
    public void onNext(CommentPraiseResponse response) {
        if (response.getErrCode() == 0) {
            mView.commentPraiseSuccess(response);
        } else {
            mView.commentPraiseFail(response.getErrMsg());
        }
    }
}
