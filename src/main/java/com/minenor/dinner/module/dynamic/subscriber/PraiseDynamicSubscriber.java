/*
 * Acts as an RxJava 1 Observer that reports a praise result to MyDynamicView. Error code 0 passes
 * the whole response to commentPraiseSuccess, and any other code passes the server message to
 * commentPraiseFail.
 */
package com.minenor.dinner.module.dynamic.subscriber;

import android.util.Log;

import com.selmetix.base.utils.ToastUtil;
import com.minenor.dinner.App;
import com.minenor.dinner.module.dynamic.mvp.view.MyDynamicView;
import com.minenor.dinner.module.dynamic.response.CommentPraiseResponse;

import rx.Observer;

public class PraiseDynamicSubscriber implements Observer<CommentPraiseResponse> {

    private MyDynamicView mView;

    public PraiseDynamicSubscriber(MyDynamicView view) {
        this.mView = view;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Stream errors go to ToastUtil with the view, not to commentPraiseFail.
        ToastUtil.showNetWorkError(App.get(), mView);
    }

    @Override
    public void onNext(CommentPraiseResponse response) {
        // Records code and message for each response before the branch.
        Log.i("yuelan",response.getErrCode()+":"+response.getErrMsg());

        if (response.getErrCode() == 0) {
            mView.commentPraiseSuccess(response);
        } else {
            mView.commentPraiseFail(response.getErrMsg());
        }
    }
}
