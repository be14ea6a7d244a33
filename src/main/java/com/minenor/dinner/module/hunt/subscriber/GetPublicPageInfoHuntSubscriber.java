/*
 * Hands public page info to a StartOrderView. It routes responses the same way as the other
 * page-info subscribers here, which differ only in the type of view they hold.
 */
package com.minenor.dinner.module.hunt.subscriber;

import com.selmetix.base.utils.ToastUtil;
import com.minenor.dinner.App;
import com.minenor.dinner.module.hunt.mvp.view.StartOrderView;
import com.minenor.dinner.module.hunt.response.GetPublicPageInfoResponse;

import rx.Observer;

public class GetPublicPageInfoHuntSubscriber implements Observer<GetPublicPageInfoResponse> {

    private StartOrderView mView;

    public GetPublicPageInfoHuntSubscriber(StartOrderView view){
        mView = view;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showNetWorkError(App.get(), mView);
    }

    /**
     * Code 0 passes the whole response to getPageInfoSuccess; any other code shows only the server
     * message.
     */
    @Override
    public void onNext(GetPublicPageInfoResponse publicPageInfoResponse) {
        if (publicPageInfoResponse.getErrCode() == 0){
            mView.getPageInfoSuccess(publicPageInfoResponse);
        }else {
            mView.showError(publicPageInfoResponse.getErrMsg());
        }
    }
}
