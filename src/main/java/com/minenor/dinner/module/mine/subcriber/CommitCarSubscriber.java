/*
 * Reports a CommitCarResponse to a CarAuthView. Code 0 forwards the whole reply to
 * commitCarSuccess, and any other code forwards the server text to commitCarFail.
 */
package com.minenor.dinner.module.mine.subcriber;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.mine.mvp.view.CarAuthView;
import com.minenor.dinner.module.mine.response.CommitCarResponse;

import rx.Observer;

public class CommitCarSubscriber implements Observer<CommitCarResponse> {
    private CarAuthView mView;

    public CommitCarSubscriber(CarAuthView view) {
        mView = view;
    }


    @Override
    public void onCompleted() {

    }

    /**
     * A stream failure skips commitCarFail and goes through showError with the network_error
     * resource, so the view sees two distinct kinds of failure.
     */
    @Override
    public void onError(Throwable e) {
        mView.showError(App.get().getString(R.string.network_error));
    }

    @Override
    public void onNext(CommitCarResponse mineResponse) {
        if (mineResponse.getErrCode() == 0) {
            mView.commitCarSuccess(mineResponse);
        } else {
            mView.commitCarFail(mineResponse.getErrMsg());
        }
    }
}
