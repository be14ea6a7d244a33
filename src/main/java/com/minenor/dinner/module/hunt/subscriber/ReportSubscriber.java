/*
 * Handles the result of a report submission. Code 0 passes the response to onReportSuccess, any
 * other code shows the server message, and a stream failure shows the network_error string.
 */
package com.minenor.dinner.module.hunt.subscriber;

import com.selmetix.data.register.response.ReportResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.hunt.mvp.view.ReportView;

import rx.Observer;

/**
 * 举报
 */

public class ReportSubscriber implements Observer<ReportResponse> {

    private ReportView mView;

    public ReportSubscriber(ReportView view) {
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
    public void onNext(ReportResponse response) {
        if (response.getErrCode() == 0) {
            mView.onReportSuccess(response);
        } else {
            // There are no code-specific branches, so codes such as -10000 or -20000, which other
            // subscribers handle separately, appear here only as message text.
            mView.showError(response.getErrMsg());
        }
    }
}
