/*
 * Callback contract for loading withdrawal info. Success delivers a WithdrawalInfoResponse, while
 * showErrorView takes no argument, so no failure detail reaches the view.
 */
package com.minenor.dinner.module.mine.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.minenor.dinner.module.mine.response.WithdrawalInfoResponse;

public interface WithdrawalInfoView extends MvpPageOpView {
    void onGetWithdrawalInfoSuccess(WithdrawalInfoResponse response);
    void showErrorView();
}
