/*
 * Paged loading view for GetUserInfoResponse. It has its own success and error-message callbacks
 * alongside the error callbacks inherited from ErrorMvpView.
 */
package com.minenor.dinner.module.hunt.mvp.view;

import com.selmetix.base.mvp.view.ErrorMvpView;
import com.selmetix.base.mvp.view.MvpPageLoadingView;
import com.selmetix.data.hunt.response.GetUserInfoResponse;

public interface GetUserInfoView extends MvpPageLoadingView<GetUserInfoResponse>, ErrorMvpView {

    void onGetUserInfoSuccess(GetUserInfoResponse response);

    void onGetUserInfoError(String msg);
}
