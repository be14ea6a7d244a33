/*
 * Routes the reply to a photo-update request to the photos view. Error code zero hands the whole
 * response to the success callback, any other code hands the server message to the failure
 * callback, and a stream failure shows the localized network-error string.
 */
package com.minenor.dinner.module.mine.subcriber;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.mine.mvp.view.MyPhotosView;
import com.minenor.dinner.module.mine.response.UpdatePhotosResponse;

import rx.Observer;

public class UpdatePhotosSubscriber implements Observer<UpdatePhotosResponse> {
    private MyPhotosView mView;
    public UpdatePhotosSubscriber(MyPhotosView mView) {
        this.mView = mView;
    }
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // This path stays separate from the error-code check because a failed stream yields no
        // response object to inspect.
        mView.showError(App.get().getString(R.string.network_error));
    }
    @Override
    public void onNext(UpdatePhotosResponse mineResponse) {
        if(mineResponse.getErrCode()==0){

               mView.updatePhotosSuccess(mineResponse);

        }else{

            mView.updatePhotosFail(mineResponse.getErrMsg());
        }
    }

}
