/*
 * Reports the outcome of a save-video request to its view by branching on the response error code.
 * Zero passes the full response to the success callback, anything else passes only the server
 * message to the failure callback, and transport errors show the network-error resource string.
 */
package com.minenor.dinner.module.mine.subcriber;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.mine.mvp.view.SaveVideoView;
import com.minenor.dinner.module.mine.response.SaveVideoResponse;

import rx.Observer;

public class SaveVideoSubscriber implements Observer<SaveVideoResponse> {
    private SaveVideoView mView;

    public SaveVideoSubscriber(SaveVideoView mView) {
        this.mView = mView;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        mView.showError(App.get().getString(R.string.network_error));
    }
    @Override
    public void onNext(SaveVideoResponse mineResponse) {
        if(mineResponse.getErrCode()==0){
            mView.saveVideoSucess(mineResponse);
        }else{
            // Only the message text reaches this path, so the other response fields are not passed
            // on when the code is nonzero.
            mView.saveVideoFailed(mineResponse.getErrMsg());
        }
    }

}
