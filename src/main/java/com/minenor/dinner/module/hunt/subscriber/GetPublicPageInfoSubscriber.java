/*
 * Hands public page info to a PublishDateView, with the same routing as the other page-info
 * subscribers: success goes to getPageInfoSuccess, and failure goes to showError or the network
 * toast.
 */
package com.minenor.dinner.module.hunt.subscriber;

import com.selmetix.base.utils.ToastUtil;
import com.minenor.dinner.App;
import com.minenor.dinner.module.hunt.mvp.view.PublishDateView;
import com.minenor.dinner.module.hunt.response.GetPublicPageInfoResponse;

import rx.Observer;

public class GetPublicPageInfoSubscriber implements Observer<GetPublicPageInfoResponse> {

    private PublishDateView mView;

    public GetPublicPageInfoSubscriber(PublishDateView publishDateView){
        mView = publishDateView;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showNetWorkError(App.get(), mView);
    }

    /**
     * Only code 0 counts as success; every other code, whatever its value, shows the server
     * message.
     */
    @Override
    public void onNext(GetPublicPageInfoResponse getPublicPageInfoResponse) {
        if (getPublicPageInfoResponse.getErrCode() == 0){
            mView.getPageInfoSuccess(getPublicPageInfoResponse);
        }else {
            mView.showError(getPublicPageInfoResponse.getErrMsg());
        }
    }
}
