/*
 * Gender screen contract with separate callbacks for a successful commit, which carries a
 * ProfileEditResponse, and for a failed one, which carries no data.
 */
package com.minenor.dinner.module.register.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.data.register.response.ProfileEditResponse;

public interface GenderSelectView extends MvpPageOpView, GetLoginUserView {

    void onCommitGenderSuccess(ProfileEditResponse r);

    void onCommitGenderError();
}
