/*
 * Turns a FeedBackResponse into a FeedBackView call. Code 0 means feedBackSuccess with the reply,
 * anything else means feedBackFail with the error message, and stream errors fall back to
 * showError with network_error.
 */
package com.minenor.dinner.module.mine.subcriber;

import android.util.Log;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.mine.mvp.view.FeedBackView;
import com.minenor.dinner.module.mine.response.FeedBackResponse;

import rx.Observer;

public class FeedBackSubscriber implements Observer<FeedBackResponse> {
    private FeedBackView mView;

    public FeedBackSubscriber(FeedBackView view) {
        mView = view;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        mView.showError(App.get().getString(R.string.network_error));
    }

    @Override
    public void onNext(FeedBackResponse mineResponse) {
        // Logs the message and the code joined with no separator; for example, message "ok" with
        // code 0 prints "ok0".
        Log.i("haha", mineResponse.getErrMsg() + mineResponse.getErrCode());
        if (mineResponse.getErrCode() == 0) {
            mView.feedBackSuccess(mineResponse);
        } else {
            mView.feedBackFail(mineResponse.getErrMsg());
        }
    }
}
