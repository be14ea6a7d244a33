/*
 * Delivers a push-message response to a MessageNotifyChildSecView; the error code decides between
 * getMessageSuccess and getMessageFail, and stream errors also land in getMessageFail.
 */
package com.minenor.dinner.module.message.subcriber;

import android.util.Log;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.message.mvp.view.MessageNotifyChildSecView;
import com.minenor.dinner.module.message.response.GetPushMessageResponse;

import rx.Observer;

public class GetPushMessageSubscriber implements Observer<GetPushMessageResponse> {

    private MessageNotifyChildSecView mView;

    public GetPushMessageSubscriber(MessageNotifyChildSecView mView) {
        this.mView = mView;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Passing the localized network-error text to getMessageFail gives the view one failure
        // path for both network and server errors.
        mView.getMessageFail(App.get().getString(R.string.network_error));

    }

    @Override
    public void onNext(GetPushMessageResponse mineResponse) {
        // Logs the code before the branch.
        Log.i("haha", "mineResponse.getErrCode()" + mineResponse.getErrCode());
        if (mineResponse.getErrCode() == 0) {
            mView.getMessageSuccess(mineResponse);
        } else {
            mView.getMessageFail(mineResponse.getErrMsg());
        }
    }
}
