/*
 * Reports the result of removing an entry from the block list to the block-list view. Error code
 * zero passes the whole response to the success callback, any other code passes the server message
 * to the failure callback, and a stream error shows the network-error string.
 */
package com.minenor.dinner.module.mine.subcriber;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.mine.mvp.view.BlackListView;
import com.minenor.dinner.module.mine.response.RemoveBlackListResponse;

import rx.Observer;

public class RemoveBlackListSubscriber implements Observer<RemoveBlackListResponse> {
    private BlackListView mView;

    public RemoveBlackListSubscriber(BlackListView mView) {
        this.mView = mView;
    }

    /**
     * Completion needs no action because each outcome is already reported from onNext or onError.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        mView.showError(App.get().getString(R.string.network_error));
    }
    @Override
    public void onNext(RemoveBlackListResponse mineResponse) {
        if(mineResponse.getErrCode()==0){
              mView.removeBlackSuccess(mineResponse);
        }else{
             mView.removeBlackFail(mineResponse.getErrMsg());
        }
    }

}
