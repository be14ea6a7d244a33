/*
 * Album screen contract joining the error, permission, login-user and look-photo callbacks, with
 * nothing added.
 */
package com.minenor.dinner.module.hunt.mvp.view;

import com.selmetix.base.mvp.view.ErrorMvpView;
import com.minenor.dinner.module.register.mvp.view.GetLoginUserView;

public interface WomanAlbumView extends ErrorMvpView,PermissionView,GetLoginUserView,LookPhotoView{

}
