/*
 * Paged loading of WomanListResponse plus the login-user, sign-up, phone-status, look-phone,
 * message and permission callbacks. This matches the seven subscribers WomanListPresenter builds
 * around this view.
 */
package com.minenor.dinner.module.hunt.mvp.view;

import com.selmetix.base.mvp.view.MvpPageLoadingView;
import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.data.hunt.response.WomanListResponse;
import com.minenor.dinner.module.register.mvp.view.GetLoginUserView;

public interface WomanListView extends MvpPageOpView,MvpPageLoadingView<WomanListResponse>,GetLoginUserView,
SignupDateView,CheckPhoneStatusView,LookPhoneView,GetMsgView,PermissionView{

}
