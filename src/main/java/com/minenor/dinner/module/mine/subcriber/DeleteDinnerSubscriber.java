/*
 * Maps a DeleteDinnerResponse onto an EditDinnerOrDeleteView. Error code 0 triggers
 * onDeleteDinnerSuccess with the reply, any other code triggers onDeleteDinnerFail with the
 * message, and stream errors show the network_error string.
 */
package com.minenor.dinner.module.mine.subcriber;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.mine.mvp.view.EditDinnerOrDeleteView;
import com.minenor.dinner.module.mine.response.DeleteDinnerResponse;

import rx.Observer;

public class DeleteDinnerSubscriber implements Observer<DeleteDinnerResponse> {
    private EditDinnerOrDeleteView mView;

    public DeleteDinnerSubscriber(EditDinnerOrDeleteView view) {
        mView = view;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        mView.showError(App.get().getString(R.string.network_error));
    }

    @Override
    public void onNext(DeleteDinnerResponse mineResponse) {
        // Only the exact value 0 counts as success; negative and positive codes alike take the
        // failure branch.
        if (mineResponse.getErrCode() == 0) {
            mView.onDeleteDinnerSuccess(mineResponse);
        } else {
            mView.onDeleteDinnerFail(mineResponse.getErrMsg());
        }
    }

}
