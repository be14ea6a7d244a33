/*
 * Turns the result of a user-info request into view calls. A stream failure logs the exception
 * message and switches the view to its error view, while each delivered response is logged and
 * then split on its error code into a page display or an error callback.
 */
package com.minenor.dinner.module.hunt.subscriber;

import android.util.Log;

import com.selmetix.data.hunt.response.GetUserInfoResponse;
import com.minenor.dinner.module.hunt.mvp.view.GetUserInfoView;

import rx.Observer;

/**
 * 获取个人信息
 */
public class GetUserInfoSubscriber implements Observer<GetUserInfoResponse> {

    private GetUserInfoView mView;

    public GetUserInfoSubscriber(GetUserInfoView view) {
        mView = view;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Log.i("yuelan", "错误:" + e.getMessage());
        // Passing true switches on the error view; no message text reaches the view on this path.
        mView.showErrorView(true);
    }

    @Override
    public void onNext(GetUserInfoResponse response) {

        // Every response is logged here, successful ones included, before its code is checked.
        Log.i("yuelan", "错误w:" + response.getErrCode() + ":" + response.getErrMsg());

        // Only an error code of exactly 0 counts as success; any other value, positive or
        // negative, passes the server message to onGetUserInfoError.
        if (response.getErrCode() == 0) {
            mView.showPage(response);
        } else {
            //出错了
            mView.onGetUserInfoError(response.getErrMsg());
        }
    }
}
