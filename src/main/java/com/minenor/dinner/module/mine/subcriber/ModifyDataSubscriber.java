/*
 * Observes the response of a profile-data modification and tells the view which outcome happened.
 * Error code zero means success, any other code is a failure carrying the server message, and a
 * thrown error becomes the localized network-error string.
 */
package com.minenor.dinner.module.mine.subcriber;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.mine.mvp.view.ModifyView;
import com.minenor.dinner.module.mine.response.ModifyResponse;

import rx.Observer;

public class ModifyDataSubscriber implements Observer<ModifyResponse> {
    private ModifyView mView;


    public ModifyDataSubscriber(ModifyView mView) {
        this.mView = mView;
    }


    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // A stream error carries no server message, so a fixed string from the app resources is
        // shown instead.
        mView.showError(App.get().getString(R.string.network_error));
    }
    @Override
    public void onNext(ModifyResponse mineResponse) {
        if(mineResponse.getErrCode()==0){
               mView.modifySuccess(mineResponse);
        }else{
               mView.modifyFailed(mineResponse.getErrMsg());
        }
    }


}
