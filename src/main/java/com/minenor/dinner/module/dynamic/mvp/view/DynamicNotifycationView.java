/*
 * Callback contract for a notification screen: loadData takes an isRefresh flag, and loading and
 * deleting each report through a success and fail pair alongside showLoading and showErrorView.
 */
package com.minenor.dinner.module.dynamic.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.minenor.dinner.module.dynamic.response.DynamicNotifycationDeleteResponse;
import com.minenor.dinner.module.dynamic.response.DynamicNotifycationResponse;
import com.minenor.dinner.module.register.mvp.view.GetLoginUserView;

public interface DynamicNotifycationView extends MvpPageOpView, GetLoginUserView {

    void loadData(boolean isRefresh);

    void loadDataSuccess(DynamicNotifycationResponse response);

    void loadDataFail(String msg);

    void showLoading();

    void showErrorView();

    void notifycationDeleteSuccess(DynamicNotifycationDeleteResponse response);

    void notifycationDeleteFail(String msg);


}
