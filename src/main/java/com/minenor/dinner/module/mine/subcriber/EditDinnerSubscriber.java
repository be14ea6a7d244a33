/*
 * Delivers an EditDinnerResponse to an EditDateView, the same view type that
 * GetPublicPageInfoEditDateSubscriber serves. Code 0 calls onEditDinnerSuccess; any other code
 * calls onEditDinnerFail with the server message.
 */
package com.minenor.dinner.module.mine.subcriber;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.mine.mvp.view.EditDateView;
import com.minenor.dinner.module.mine.response.EditDinnerResponse;

import rx.Observer;

public class EditDinnerSubscriber implements Observer<EditDinnerResponse> {
    private EditDateView mView;

    public EditDinnerSubscriber(EditDateView view) {
        mView = view;
    }

    @Override
    public void onCompleted() {

    }

    /**
     * Stream errors end here, so onNext and its handlers are not reached; the view gets the
     * network_error text through showError.
     */
    @Override
    public void onError(Throwable e) {
        mView.showError(App.get().getString(R.string.network_error));
    }

    @Override
    public void onNext(EditDinnerResponse mineResponse) {
        if (mineResponse.getErrCode() == 0) {
            mView.onEditDinnerSuccess(mineResponse);
        } else {
            mView.onEditDinnerFail(mineResponse.getErrMsg());
        }
    }
}
