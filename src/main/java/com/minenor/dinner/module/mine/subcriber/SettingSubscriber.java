/*
 * Delivers the result of a settings fetch to the settings view. It first logs the returned error
 * code, then calls the success callback with the full response when that code is zero, or the
 * failure callback with the server message otherwise. A stream error shows the network-error
 * string.
 */
package com.minenor.dinner.module.mine.subcriber;

import android.util.Log;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.mine.mvp.view.SettingView;
import com.minenor.dinner.module.mine.response.SettingResponse;

import rx.Observer;

public class SettingSubscriber implements Observer<SettingResponse> {
    private SettingView mView;

    public SettingSubscriber(SettingView mView) {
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
    public void onNext(SettingResponse mineResponse) {
        // Logs before the branch, so the code is recorded for both the success and the failure
        // outcome.
        Log.i("haha","mineResponse.getErrCode()"+ mineResponse.getErrCode());
        if(mineResponse.getErrCode()==0)
        {

            mView.getSettingSucess(mineResponse);

        }else
        {
            mView.getSettingFailed(mineResponse.getErrMsg());
        }
    }

}
