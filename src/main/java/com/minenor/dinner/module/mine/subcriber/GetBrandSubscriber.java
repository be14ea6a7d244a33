/*
 * Serves CarAuthView alongside CommitCarSubscriber, here for GetBrandResponse. Code 0 passes the
 * reply and its BrandInfos to getBrandSuccess, and any other code passes the message to
 * getBrandFail.
 */
package com.minenor.dinner.module.mine.subcriber;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.mine.mvp.view.CarAuthView;
import com.minenor.dinner.module.mine.response.GetBrandResponse;

import rx.Observer;

public class GetBrandSubscriber implements Observer<GetBrandResponse> {
    private CarAuthView mView;

    public GetBrandSubscriber(CarAuthView view) {
        mView = view;
    }

    @Override
    public void onCompleted() {

    }

    /**
     * Stream failures use showError with the network_error string rather than getBrandFail.
     */
    @Override
    public void onError(Throwable e) {
        mView.showError(App.get().getString(R.string.network_error));
    }

    @Override
    public void onNext(GetBrandResponse mineResponse) {
        if (mineResponse.getErrCode() == 0) {
            mView.getBrandSuccess(mineResponse);
        } else {
            mView.getBrandFail(mineResponse.getErrMsg());
        }
    }
}
