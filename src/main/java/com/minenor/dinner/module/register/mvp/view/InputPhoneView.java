/*
 * Joins phone-check results with a callback that receives the requested code as a String.
 */
package com.minenor.dinner.module.register.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;

public interface InputPhoneView extends MvpPageOpView, CheckPhoneView {
    void onGetCodeSuccess(String code);
}
