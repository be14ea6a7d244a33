/*
 * Adds login-user and skip callbacks to the phone-entry callbacks and declares no methods of its
 * own.
 */
package com.minenor.dinner.module.register.mvp.view;

public interface BindInputPhoneView extends InputPhoneView, GetLoginUserView, SkipView {

}
