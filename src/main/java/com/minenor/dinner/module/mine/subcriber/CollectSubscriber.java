/*
 * Hands each CollectResponse to a ColectView. Unlike most of its peers here, both a stream error
 * and a nonzero error code end in getColectFail, so the view has a single failure path.
 */
package com.minenor.dinner.module.mine.subcriber;

import android.util.Log;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.mine.mvp.view.ColectView;
import com.minenor.dinner.module.mine.response.CollectResponse;

import rx.Observer;

public class CollectSubscriber implements Observer<CollectResponse> {
    private ColectView mView;

    public CollectSubscriber(ColectView view) {
        mView = view;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        mView.getColectFail(App.get().getString(R.string.network_error));
    }

    @Override
    public void onNext(CollectResponse mineResponse) {
        // Logs the raw error code before branching, so refused replies still leave a trace.
        Log.i("haha", "mineResponse.getErrCode()" + mineResponse.getErrCode());
        if (mineResponse.getErrCode() == 0) {
            mView.getColectSuccess(mineResponse);
        } else {
            mView.getColectFail(mineResponse.getErrMsg());
        }
    }
}
