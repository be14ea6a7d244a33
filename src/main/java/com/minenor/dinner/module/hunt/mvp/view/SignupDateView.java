/*
 * Sign-up outcome callbacks: success with SignupDateResponse, and an argument-free coin shortage,
 * plus the inherited upgrade-member dialog.
 */
package com.minenor.dinner.module.hunt.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.data.hunt.response.SignupDateResponse;
import com.minenor.dinner.base.mvp.view.UpgradeMemberDialogView;

public interface SignupDateView extends MvpPageOpView, UpgradeMemberDialogView {

    void onSignupDateSuccess(SignupDateResponse response);

    void noEnoughCoin();
}
