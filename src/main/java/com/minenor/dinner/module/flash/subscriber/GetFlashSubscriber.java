/*
 * Receives the flash list response stream and turns each result into a FlashPageView callback. A
 * response with errCode 0 counts as success, while any other code or a stream error ends in
 * loadDataFail.
 */
package com.minenor.dinner.module.flash.subscriber;

import android.util.Log;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.dynamic.response.LoveDynamicResponse;
import com.minenor.dinner.module.flash.mvp.view.FlashPageView;

import rx.Observer;

public class GetFlashSubscriber implements Observer<LoveDynamicResponse> {

    private FlashPageView mView;

    public GetFlashSubscriber(FlashPageView view) {
        this.mView = view;
    }

    /**
     * Completion needs no action because onNext or onError has already reported the outcome.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Any stream failure ends the load through loadDataFail with the network-error text.
        mView.hideOpLoadingIndicator();
        mView.loadDataFail(App.get().getString(R.string.network_error));
    }

    @Override
    public void onNext(LoveDynamicResponse loveDynamicResponse) {
        // Logs every response's errCode under the flashdebug tag before branching on it.
        Log.i("flashdebug","hah:"+loveDynamicResponse.getErrCode());
        // Only errCode 0 counts as success; for example errCode 3 passes the server's errMsg to
        // loadDataFail instead.
        if(loveDynamicResponse.getErrCode() == 0){
            mView.loadDataSuccess(loveDynamicResponse);
        }else{
            mView.loadDataFail(loveDynamicResponse.getErrMsg());
        }

    }
}
