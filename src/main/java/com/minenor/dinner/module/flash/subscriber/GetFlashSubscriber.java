package com.minenor.dinner.module.flash.subscriber;

import android.util.Log;

import com.selmetix.base.utils.ToastUtil;
import com.minenor.dinner.App;
import com.minenor.dinner.module.dynamic.response.LoveDynamicResponse;
import com.minenor.dinner.module.flash.mvp.view.FlashPageView;

import rx.Observer;

/**
 * Routes the flash list result to the view by its error code.
 */
public class GetFlashSubscriber implements Observer<LoveDynamicResponse> {

    private FlashPageView mView;

    public GetFlashSubscriber(FlashPageView view) {
        this.mView = view;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Any stream failure becomes a network-error toast; the view is not told through
        // loadDataFail.
        ToastUtil.showNetWorkError(App.get(), mView);
    }

    @Override
    public void onNext(LoveDynamicResponse loveDynamicResponse) {
        Log.i("flashdebug","hah:"+loveDynamicResponse.getErrCode());
        // Only code 0 counts as success; every other code passes the server message to
        // loadDataFail.
        if(loveDynamicResponse.getErrCode() == 0){
            mView.loadDataSuccess(loveDynamicResponse);
        }else{
            mView.loadDataFail(loveDynamicResponse.getErrMsg());
        }

    }
}
