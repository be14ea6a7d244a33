/*
 * Passes a LoginResponse to a MinePageView. Error code 0 calls getUserInfoSuccess with the reply,
 * and any other code calls getUserInfoFail with the message.
 */
package com.minenor.dinner.module.mine.subcriber;

import com.selmetix.data.register.response.LoginResponse;
import com.minenor.dinner.module.mine.mvp.view.MinePageView;

import rx.Observer;

public class MineSubscriber implements Observer<LoginResponse> {
    private MinePageView mView;

    public MineSubscriber(MinePageView view) {
        mView = view;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(LoginResponse mineResponse) {
        // Only the error code decides the branch; reading the reply's other fields is left to the
        // view.
        if (mineResponse.getErrCode() == 0) {
            mView.getUserInfoSuccess(mineResponse);
        } else {
            mView.getUserInfoFail(mineResponse.getErrMsg());
        }
    }
}
