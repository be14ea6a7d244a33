/*
 * Loads a GetPublicPageInfoResponse from the hunt module into an EditDateView. Code 0 calls
 * getPageInfoSuccess with the reply; any other code calls showError with the server message.
 */
package com.minenor.dinner.module.mine.subcriber;

import com.selmetix.base.utils.ToastUtil;
import com.minenor.dinner.App;
import com.minenor.dinner.module.hunt.response.GetPublicPageInfoResponse;
import com.minenor.dinner.module.mine.mvp.view.EditDateView;

import rx.Observer;

public class GetPublicPageInfoEditDateSubscriber implements Observer<GetPublicPageInfoResponse> {
    private EditDateView mView;

    public GetPublicPageInfoEditDateSubscriber(EditDateView view) {
        mView = view;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Like GetMoneySubscriber, this class delegates stream failures to
        // ToastUtil.showNetWorkError with the application instance and this view.
        ToastUtil.showNetWorkError(App.get(), mView);
    }

    @Override
    public void onNext(GetPublicPageInfoResponse response) {
        if (response.getErrCode() == 0) {
            mView.getPageInfoSuccess(response);
        } else {
            mView.showError(response.getErrMsg());
        }
    }
}
