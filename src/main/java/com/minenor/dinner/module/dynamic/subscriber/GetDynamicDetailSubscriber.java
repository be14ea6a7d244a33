/*
 * Acts as an RxJava 1 Observer that reports an item-detail load to DynamicDetailView. Error code 0
 * passes the whole response to getDetailSuccess, and any other code passes the server message to
 * getDetailFail.
 */
package com.minenor.dinner.module.dynamic.subscriber;

import android.util.Log;

import com.selmetix.base.utils.ToastUtil;
import com.minenor.dinner.App;
import com.minenor.dinner.module.dynamic.mvp.view.DynamicDetailView;
import com.minenor.dinner.module.dynamic.response.DynamicDetailResponse;

import rx.Observer;

public class GetDynamicDetailSubscriber implements Observer<DynamicDetailResponse> {

    private DynamicDetailView mView;

    public GetDynamicDetailSubscriber(DynamicDetailView view) {
        this.mView = view;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Logs the exception message before the view is told, so transport failures leave a trace
        // even though the view gets no exception details.
        Log.i("yuelan","检查:"+e.getMessage());
        ToastUtil.showNetWorkError(App.get(), mView);
    }

    @Override
    public void onNext(DynamicDetailResponse response) {
        if (response.getErrCode() == 0) {
            mView.getDetailSuccess(response);
        } else {
            mView.getDetailFail(response.getErrMsg());
        }
    }
}
