/*
 * Relays the user's post-type response to a MessagePageView, splitting on the error code: 0 calls
 * getUserPostTypeSuccess with the full response, and anything else calls getUserPostTypeFail with
 * the server message.
 */
package com.minenor.dinner.module.message.subcriber;

import android.util.Log;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.message.mvp.view.MessagePageView;
import com.minenor.dinner.module.message.response.GetUserPostTypeResponse;

import rx.Observer;

public class GetPostTypeSubscriber implements Observer<GetUserPostTypeResponse> {

    private MessagePageView mView;

    public GetPostTypeSubscriber(MessagePageView mView) {
        this.mView = mView;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Stream failures bypass the fail callback and go to showError with the network-error
        // string.
        mView.showError(App.get().getString(R.string.network_error));

    }

    @Override
    public void onNext(GetUserPostTypeResponse mineResponse) {
        // Logs the code before it is checked.
        Log.i("haha", "mineResponse.getErrCode()" + mineResponse.getErrCode());
        if (mineResponse.getErrCode() == 0) {
            mView.getUserPostTypeSuccess(mineResponse);
        } else {
            mView.getUserPostTypeFail(mineResponse.getErrMsg());
        }
    }
}
