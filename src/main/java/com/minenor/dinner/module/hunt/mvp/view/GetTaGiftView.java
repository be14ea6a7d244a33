/*
 * Screen contract for a GetTaGiftResponse list. It covers loading and error states, a loadData
 * trigger with a load-more flag, and success or failure-message callbacks, plus login-user
 * callbacks.
 */
package com.minenor.dinner.module.hunt.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.minenor.dinner.module.hunt.response.GetTaGiftResponse;
import com.minenor.dinner.module.register.mvp.view.GetLoginUserView;

public interface GetTaGiftView extends MvpPageOpView, GetLoginUserView {

    void showLoading();

    void showErrorView();

    void loadData(boolean isLoadMore);

    void getTaGiftSuccess(GetTaGiftResponse response);

    void getTaGiftFail(String msg);

}
