/*
 * Hands public page info to an InviteDateView, with the same routing as the other page-info
 * subscribers: success goes to getPageInfoSuccess, and failure goes to showError or the network
 * toast.
 */
package com.minenor.dinner.module.hunt.subscriber;

import com.selmetix.base.utils.ToastUtil;
import com.minenor.dinner.App;
import com.minenor.dinner.module.hunt.mvp.view.InviteDateView;
import com.minenor.dinner.module.hunt.response.GetPublicPageInfoResponse;

import rx.Observer;

public class GetPublicPageInfoInviteSubscriber implements Observer<GetPublicPageInfoResponse> {

    private InviteDateView mView;

    public GetPublicPageInfoInviteSubscriber(InviteDateView inviteDateView){
        mView = inviteDateView;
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
    public void onNext(GetPublicPageInfoResponse publicPageInfoResponse) {
        if (publicPageInfoResponse.getErrCode() == 0){
            mView.getPageInfoSuccess(publicPageInfoResponse);
        }else {
            mView.showError(publicPageInfoResponse.getErrMsg());
        }
    }
}
