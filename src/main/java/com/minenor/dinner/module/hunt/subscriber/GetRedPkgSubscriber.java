/*
 * Passes a GetRedPkgResponse to a GetRedPkgView. Code 0 calls onGetRedPkgSuccess, and both failure
 * paths prefix their message with 10# before calling showError.
 */
package com.minenor.dinner.module.hunt.subscriber;

import com.selmetix.data.hunt.response.GetRedPkgResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.hunt.mvp.view.GetRedPkgView;

import rx.Observer;

public class GetRedPkgSubscriber implements Observer<GetRedPkgResponse> {

    private GetRedPkgView mView;

    public GetRedPkgSubscriber(GetRedPkgView womanFindDateView){
        mView = womanFindDateView;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The prefix is applied to the network_error string too, so both kinds of error reach the
        // view in the same form.
        mView.showError("10#" + App.get().getString(R.string.network_error));
    }

    @Override
    public void onNext(GetRedPkgResponse getRedPkgResponse) {
        if(getRedPkgResponse.getErrCode() == 0){
            mView.onGetRedPkgSuccess(getRedPkgResponse);
        }else{
            mView.showError("10#" + getRedPkgResponse.getErrMsg());
        }
    }
}
