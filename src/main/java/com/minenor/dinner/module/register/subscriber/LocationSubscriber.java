/*
 * Rx observer that forwards a location reply to the view only when the reply is usable;
 * onCompleted and errors lead to no view call.
 */
package com.minenor.dinner.module.register.subscriber;

import com.selmetix.data.base.response.LocationResponse;
import com.minenor.dinner.base.mvp.view.LocationView;

import rx.Observer;

/**
 * Passes a known location to the view. The location only pre-fills forms, so an unknown location
 * (non-zero errCode) or a failure is dropped without a message.
 */
public class LocationSubscriber implements Observer<LocationResponse> {

    private LocationView mView;

    public LocationSubscriber(LocationView view) {
        mView = view;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onNext(LocationResponse response) {
        // Both conditions must hold, so an errCode of 0 with a null location is dropped too.
        if (response.getErrCode() == 0 && response.getLocation() != null) {
            mView.onLocationSuccess(response);
        }
    }
}
