/*
 * Feeds withdrawal-information results to its view. Error code zero passes the response on as a
 * success and a nonzero code shows the server message. A stream error logs its message and
 * switches the view to its error state instead of showing a text message.
 */
package com.minenor.dinner.module.mine.subcriber;

import android.util.Log;

import com.minenor.dinner.module.mine.mvp.view.WithdrawalInfoView;
import com.minenor.dinner.module.mine.response.WithdrawalInfoResponse;

import rx.Observer;

public class WithdrawalInfoSubscriber implements Observer<WithdrawalInfoResponse> {
    private WithdrawalInfoView mView;

    public WithdrawalInfoSubscriber(WithdrawalInfoView mView) {
        this.mView = mView;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Log.i("yuelan","检查 :"+e.getMessage());
       // No text is passed here, unlike the other subscribers in this package; the view decides
       // how to present the failure.
       mView.showErrorView();
    }

    @Override
    public void onNext(WithdrawalInfoResponse response) {

        if(response.getErrCode()==0)
        {
            mView.onGetWithdrawalInfoSuccess(response);
        }else {
            mView.showError(response.getErrMsg());
        }
    }
}
