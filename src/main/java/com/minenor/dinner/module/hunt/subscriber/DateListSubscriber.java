/*
 * Feeds a successful DateListResponse into the page display of a DateListView.
 */
package com.minenor.dinner.module.hunt.subscriber;

import com.selmetix.data.hunt.response.DateListResponse;
import com.minenor.dinner.module.hunt.mvp.view.DateListView;

import rx.Observer;

public class DateListSubscriber implements Observer<DateListResponse> {

    private DateListView mView;

    public DateListSubscriber(DateListView DateListView){
        mView = DateListView;
    }

    @Override
    public void onCompleted() {

    }

    /**
     * A network failure and any non-zero code both end in showErrorView(true); the server message
     * is not shown.
     */
    @Override
    public void onError(Throwable e) {
        mView.showErrorView(true);
    }

    @Override
    public void onNext(DateListResponse DateListResponse) {
        if(DateListResponse.getErrCode() == 0){
            mView.showPage(DateListResponse);
        }else{
            mView.showErrorView(true);
        }
    }
}
