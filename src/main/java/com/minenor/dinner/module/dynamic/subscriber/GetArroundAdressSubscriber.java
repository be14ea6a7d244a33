/*
 * Acts as an RxJava 1 Observer that hands a nearby-address lookup to PublicDynamicView. On error
 * code 0 the whole response goes to getAroundAdress; any other code goes to showError with the
 * server message.
 */
package com.minenor.dinner.module.dynamic.subscriber;

import com.selmetix.base.utils.ToastUtil;
import com.minenor.dinner.App;
import com.minenor.dinner.module.dynamic.mvp.view.PublicDynamicView;
import com.minenor.dinner.module.dynamic.response.GetAroundAdressResponse;

import rx.Observer;

public class GetArroundAdressSubscriber implements Observer<GetAroundAdressResponse> {

    private PublicDynamicView mView;

    public GetArroundAdressSubscriber(PublicDynamicView view) {
        this.mView = view;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // A transport failure is reported through ToastUtil with the view, so showError only ever
        // receives server messages.
        ToastUtil.showNetWorkError(App.get(), mView);
    }

    @Override
    public void onNext(GetAroundAdressResponse response) {
        if (response.getErrCode() == 0) {
            mView.getAroundAdress(response);
        } else {
            mView.showError(response.getErrMsg());
        }
    }
}
