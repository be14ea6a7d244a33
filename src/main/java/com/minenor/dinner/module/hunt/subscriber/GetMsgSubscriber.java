/*
 * Routes a GetMsgResponse to a GetMsgView. Code 0 calls onGetMsgSuccess, code -20000 opens the
 * upgrade-member dialog with the server message, and any other code shows the message as an error.
 */
package com.minenor.dinner.module.hunt.subscriber;

import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.hunt.response.GetMsgResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.module.hunt.mvp.view.GetMsgView;

import rx.Observer;

public class GetMsgSubscriber implements Observer<GetMsgResponse> {

    private GetMsgView mView;

    public GetMsgSubscriber(GetMsgView womanFindDateView){
        mView = womanFindDateView;
    }

    @Override
    public void onCompleted() {

    }

    /**
     * A stream failure shows the shared network-error toast and gives the view no other callback.
     */
    @Override
    public void onError(Throwable e) {
        ToastUtil.showNetWorkError(App.get(), mView);
    }

    @Override
    public void onNext(GetMsgResponse response) {
        if(response.getErrCode() == 0){
            mView.onGetMsgSuccess(response);
        }else if(response.getErrCode() == -20000){
            mView.showUpgradeMemberDialog(response.getErrMsg());
        }else {
            mView.showError(response.getErrMsg());
        }
    }
}
