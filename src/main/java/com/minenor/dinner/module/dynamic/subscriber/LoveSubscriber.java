/*
 * Acts as an RxJava 1 Observer that delivers a list load to LoveView. Error code 0 passes the
 * whole response to loadDataSuccess. A non-zero code and a transport error both end in showError:
 * the first with the server message, the second with network_error.
 */
package com.minenor.dinner.module.dynamic.subscriber;

import android.util.Log;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.dynamic.mvp.view.LoveView;
import com.minenor.dinner.module.dynamic.response.LoveDynamicResponse;

import rx.Observer;

public class LoveSubscriber implements Observer<LoveDynamicResponse> {

    private LoveView mView;

    public LoveSubscriber(LoveView view) {
        this.mView = view;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Log.i rejects a null message, so the message is converted to a string before logging.
        Log.i("yuelan",String.valueOf(e.getMessage()));
        mView.showError(App.get().getString(R.string.network_error));
    }

    @Override
    public void onNext(LoveDynamicResponse response) {
        // Logs the server message before the error code is checked, so it is recorded on success
        // as well.
        Log.i("yuelan",response.getErrMsg());
        if (response.getErrCode() == 0) {
            mView.loadDataSuccess(response);
        } else {
            mView.showError(response.getErrMsg());
        }
    }
}
