/*
 * Callback contract that PublicDynamicPresenter hands to its subscribers. Besides inherited
 * page-operation, login-user and upload callbacks, it receives around-address and publish results,
 * each as a success and fail pair.
 */
package com.minenor.dinner.module.dynamic.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.base.mvp.view.UploadFileView;
import com.minenor.dinner.module.dynamic.response.GetAroundAdressResponse;
import com.minenor.dinner.module.dynamic.response.PublicDynamicResponse;
import com.minenor.dinner.module.register.mvp.view.GetLoginUserView;

public interface PublicDynamicView extends MvpPageOpView, GetLoginUserView, UploadFileView {

    void getAroundAdress(GetAroundAdressResponse response);

    void getAroundAdressFail(String msg);

    void publicDynamic(PublicDynamicResponse response);

    void publicDynamicFail(String msg);

    void showLoading();

}
