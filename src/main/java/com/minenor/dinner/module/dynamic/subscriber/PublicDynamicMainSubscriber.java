/*
 * Acts as an RxJava 1 Observer that reports a praise result to LoveView. Error code 0 passes the
 * response to commentPraiseSuccess. A non-zero code goes to the generic showError, because this
 * view gets no praise-specific failure callback here.
 */
package com.minenor.dinner.module.dynamic.subscriber;

import com.selmetix.base.utils.ToastUtil;
import com.minenor.dinner.App;
import com.minenor.dinner.module.dynamic.mvp.view.LoveView;
import com.minenor.dinner.module.dynamic.response.CommentPraiseResponse;

import rx.Observer;

public class PublicDynamicMainSubscriber implements Observer<CommentPraiseResponse> {

    private LoveView mView;

    public PublicDynamicMainSubscriber(LoveView view) {
        this.mView = view;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Transport failures are reported through ToastUtil with the view.
        ToastUtil.showNetWorkError(App.get(), mView);
    }

    @Override
    public void onNext(CommentPraiseResponse response) {
        if (response.getErrCode() == 0) {
            mView.commentPraiseSuccess(response);
        } else {
            mView.showError(response.getErrMsg());
        }
    }
}
