/*
 * Acts as an RxJava 1 Observer that feeds a notification-list load into DynamicNotifycationView.
 * Unlike the toast-based subscribers, both a refused response and a transport error end in
 * loadDataFail, so the view has one failure path.
 */
package com.minenor.dinner.module.dynamic.subscriber;

import android.util.Log;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.dynamic.mvp.view.DynamicNotifycationView;
import com.minenor.dinner.module.dynamic.response.DynamicNotifycationResponse;

import rx.Observer;

public class GetDynamicNotifycationSubscriber implements Observer<DynamicNotifycationResponse> {

    private DynamicNotifycationView mView;

    public GetDynamicNotifycationSubscriber(DynamicNotifycationView view) {
        this.mView = view;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Log.i("yuelan",":"+e.getMessage());
        // Passes the localized network_error text so the failure message looks like a server
        // refusal.
        mView.loadDataFail(App.get().getString(R.string.network_error));
    }

    @Override
    public void onNext(DynamicNotifycationResponse response) {
        // Logs code and message for every response, successful or not, before branching.
        Log.i("yuelan",":"+response.getErrCode()+":"+response.getErrMsg());
        if (response.getErrCode() == 0) {
            mView.loadDataSuccess(response);
        } else {
            mView.loadDataFail(response.getErrMsg());
        }
    }
}
