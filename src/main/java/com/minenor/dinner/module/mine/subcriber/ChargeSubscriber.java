/*
 * Feeds ChargeResponse replies to a ChargeView. Code 0 passes the reply, with its ChargeInfo, to
 * getPriceItemsSucess, and any other code passes the server message to getPriceItemsFailed.
 */
package com.minenor.dinner.module.mine.subcriber;

import android.util.Log;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.mine.mvp.view.ChargeView;
import com.minenor.dinner.module.mine.response.ChargeResponse;

import rx.Observer;

public class ChargeSubscriber implements Observer<ChargeResponse> {
    private ChargeView mView;

    public ChargeSubscriber(ChargeView view) {
        mView = view;
    }

    @Override
    public void onCompleted() {

    }

    /**
     * Logs the exception message through String.valueOf, so a null message is printed as text,
     * then shows the generic network error rather than the exception itself.
     */
    @Override
    public void onError(Throwable e) {
        Log.i("haha", String.valueOf(e.getMessage()));
        mView.showError(App.get().getString(R.string.network_error));
    }

    @Override
    public void onNext(ChargeResponse mineResponse) {
        if (mineResponse.getErrCode() == 0) {
            mView.getPriceItemsSucess(mineResponse);
        } else {
            mView.getPriceItemsFailed(mineResponse.getErrMsg());
        }
    }
}
