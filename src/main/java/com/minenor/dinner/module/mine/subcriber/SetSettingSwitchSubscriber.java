/*
 * Handles the reply to changing a settings switch and reports it through the settings view's
 * switch-specific callbacks. Error code zero is success, other codes pass the server message, and
 * a stream error shows the network-error string.
 */
package com.minenor.dinner.module.mine.subcriber;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.mine.mvp.view.SettingView;
import com.minenor.dinner.module.mine.response.SetSwitchResponse;

import rx.Observer;

public class SetSettingSwitchSubscriber implements Observer<SetSwitchResponse> {
    /**
     * Uses the same view type as SettingSubscriber, so one SettingView implementation can receive
     * both the settings load and the switch-update results.
     */
    private SettingView mView;

    public SetSettingSwitchSubscriber(SettingView mView) {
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
    public void onNext(SetSwitchResponse mineResponse) {
        if(mineResponse.getErrCode()==0){
            mView.getSettingSwichSucess(mineResponse);
        }else{
            mView.getSettingSwichFailed(mineResponse.getErrMsg());
        }
    }
}
