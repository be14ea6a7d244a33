/*
 * Feeds a GetDinnerResponse to an InformationPageView: code 0 goes to getInformationSuccess, and
 * both server errors and stream failures end in getInformationFail with a message string.
 */
package com.minenor.dinner.module.message.subcriber;

import android.util.Log;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.message.mvp.view.InformationPageView;
import com.minenor.dinner.module.message.response.GetDinnerResponse;

import rx.Observer;

public class GetDinnerSubscriber implements Observer<GetDinnerResponse> {

    private InformationPageView mView;

    public GetDinnerSubscriber(InformationPageView mView) {
        this.mView = mView;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Sending the network-error text through getInformationFail means the view receives a
        // stream failure exactly like a server-side error message.
        mView.getInformationFail(App.get().getString(R.string.network_error));

    }

    @Override
    public void onNext(GetDinnerResponse mineResponse) {
        // The error code is logged before branching.
        Log.i("haha", "mineResponse.getErrCode()" + mineResponse.getErrCode());
        if (mineResponse.getErrCode() == 0) {
            mView.getInformationSuccess(mineResponse);
        } else {
            mView.getInformationFail(mineResponse.getErrMsg());
        }
    }
}
