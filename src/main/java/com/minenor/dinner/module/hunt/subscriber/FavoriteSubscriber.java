/*
 * Reports a FavoriteResponse to a FavoriteView. Code 0 calls onFavoriteReturn, and any other code
 * shows the server message.
 */
package com.minenor.dinner.module.hunt.subscriber;

import com.selmetix.data.hunt.response.FavoriteResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.hunt.mvp.view.FavoriteView;

import rx.Observer;

public class FavoriteSubscriber implements Observer<FavoriteResponse> {

    private FavoriteView mView;

    public FavoriteSubscriber(FavoriteView womanFindDateView){
        mView = womanFindDateView;
    }

    @Override
    public void onCompleted() {

    }

    /**
     * A stream error sends the app's network_error string through showError instead of through
     * ToastUtil.
     */
    @Override
    public void onError(Throwable e) {
        mView.showError(App.get().getString(R.string.network_error));
    }

    @Override
    public void onNext(FavoriteResponse favoriteResponse) {
        if(favoriteResponse.getErrCode() == 0){
            mView.onFavoriteReturn(favoriteResponse);
        }else{
            mView.showError(favoriteResponse.getErrMsg());
        }
    }
}
