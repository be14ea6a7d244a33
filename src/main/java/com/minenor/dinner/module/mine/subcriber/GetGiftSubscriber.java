/*
 * Feeds a GetGiftResponse into a MyGiftView. Code 0 sends the reply, which holds a
 * MyGiftFatherInfo, to getGiftSuccess; any other code, or a stream error, ends in getGiftFail with
 * text for the user.
 */
package com.minenor.dinner.module.mine.subcriber;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.mine.mvp.view.MyGiftView;
import com.minenor.dinner.module.mine.response.GetGiftResponse;

import rx.Observer;

public class GetGiftSubscriber implements Observer<GetGiftResponse> {
    private MyGiftView mView;

    public GetGiftSubscriber(MyGiftView view) {
        mView = view;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Stream errors end the page load like a refused one; the exception is not shown.
        mView.getGiftFail(App.get().getString(R.string.network_error));
    }

    @Override
    public void onNext(GetGiftResponse mineResponse) {
        // The success branch does not check the items field, so the view must handle it being
        // null.
        if (mineResponse.getErrCode() == 0) {
            mView.getGiftSuccess(mineResponse);
        } else {
            mView.getGiftFail(mineResponse.getErrMsg());
        }
    }
}
