/*
 * Observer that passes a successful system config response to the splash view and does nothing on
 * completion or error.
 */
package com.minenor.dinner.module.hunt.subscriber;

import com.minenor.dinner.module.hunt.response.GetSystemConfigResponse;
import com.minenor.dinner.module.main.mvp.SplashView;

import rx.Observer;

/**
 * Hands the system switches to the splash screen. The splash goes on without them, so a failed
 * call or an error code is dropped silently.
 */
public class GetSystemConfigSubscriber implements Observer<GetSystemConfigResponse> {

    private SplashView mView;

    public GetSystemConfigSubscriber(SplashView splashView) {
        mView = splashView;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Only code 0 with a config object reaches the view.
     */
    @Override
    public void onNext(GetSystemConfigResponse response) {
        // The checks run left to right, so a nonzero code, a null config or a null view each stop
        // delivery. A null response itself would throw here.
        if (response.getErrCode() == 0 && response.getSystemConfigInfo() != null && mView != null) {
            mView.getSystemSuccess(response);
        }
    }
}
