/*
 * Merges thirteen view contracts into one. SignupDateView and ChatFeeView both declare
 * noEnoughCoin(), so a single implementation answers both.
 */
package com.minenor.dinner.module.hunt.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.minenor.dinner.module.register.mvp.view.GetLoginUserView;

public interface TaProfileView extends GetLoginUserView, GetUserInfoView, MvpPageOpView, FavoriteView, SignupDateView,
        BlackView, CheckPhoneStatusView, LookPhoneView, GetMsgView, PermissionView, LookPhotoView, CheckChatStatusView,
        ChatFeeView{
}
