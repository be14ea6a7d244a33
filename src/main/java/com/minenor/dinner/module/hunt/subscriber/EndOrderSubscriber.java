/*
 * Reports the result of ending an order to a WomanHuntView. Code 0 calls onEndOrderSuccess, and
 * any other code shows the server message.
 */
package com.minenor.dinner.module.hunt.subscriber;

import com.selmetix.data.hunt.response.EndOrderResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.hunt.mvp.view.WomanHuntView;

import rx.Observer;

public class EndOrderSubscriber implements Observer<EndOrderResponse> {

    private WomanHuntView mView;

    public EndOrderSubscriber(WomanHuntView womanFindDateView){
        mView = womanFindDateView;
    }

    @Override
    public void onCompleted() {

    }

    /**
     * Instead of using ToastUtil, a stream error passes the app's network_error string to
     * showError, the same path that server messages take.
     */
    @Override
    public void onError(Throwable e) {
        mView.showError(App.get().getString(R.string.network_error));
    }

    @Override
    public void onNext(EndOrderResponse endOrderResponse) {
        if(endOrderResponse.getErrCode() == 0){
            mView.onEndOrderSuccess(endOrderResponse);
        }else{
            mView.showError(endOrderResponse.getErrMsg());
        }
    }
}
