/*
 * Paged loading of ManHuntResponse joined with eleven more contracts: page operations, login user,
 * order end, sign-up, phone status and lookup, messages, avatar status, video saving, token login
 * and permissions. SearchResultView inherits all of it unchanged.
 */
package com.minenor.dinner.module.hunt.mvp.view;

import com.selmetix.base.mvp.view.MvpPageLoadingView;
import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.data.hunt.response.ManHuntResponse;
import com.minenor.dinner.base.mvp.view.CheckAvatarStatusView;
import com.minenor.dinner.module.main.mvp.TokenLoginUserView;
import com.minenor.dinner.module.mine.mvp.view.SaveVideoView;
import com.minenor.dinner.module.register.mvp.view.GetLoginUserView;

public interface WomanHuntView extends MvpPageLoadingView<ManHuntResponse>,MvpPageOpView,GetLoginUserView,EndOrderView,
SignupDateView,CheckPhoneStatusView,LookPhoneView,GetMsgView,CheckAvatarStatusView,SaveVideoView,
        TokenLoginUserView,PermissionView{

}
