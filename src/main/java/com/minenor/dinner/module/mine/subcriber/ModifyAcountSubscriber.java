/*
 * Receives the result of an account-modification request as an RxJava Observer and passes it to
 * the view. Error code zero goes to the success callback, any other code shows the server's
 * message, and a stream error shows the network-error toast.
 */
package com.minenor.dinner.module.mine.subcriber;

import android.util.Log;

import com.selmetix.base.utils.ToastUtil;
import com.minenor.dinner.App;
import com.minenor.dinner.module.mine.mvp.view.ModifyAcountView;
import com.minenor.dinner.module.mine.response.ModifyAcountResponse;

import rx.Observer;

public class ModifyAcountSubscriber implements Observer<ModifyAcountResponse> {
    private ModifyAcountView mView;

    public ModifyAcountSubscriber(ModifyAcountView mView) {
        this.mView = mView;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Log.i("yuelan","邦迪过2:"+e.getMessage());
        // Transport failures never reach the error-code check below. The view is passed to the
        // toast helper along with the application context.
        ToastUtil.showNetWorkError(App.get(),mView);
    }

    @Override
    public void onNext(ModifyAcountResponse response) {
        Log.i("yuelan","邦迪过:"+response.getErrCode()+":"+response.getErrMsg());

        // Zero is the only success code. For example, a response with code 1 and message "x" leads
        // to showError("x") instead.
        if(response.getErrCode()==0)
        {
            mView.onModifyAcountSuccess(response);
        }else {
            mView.showError(response.getErrMsg());
        }
    }
}
