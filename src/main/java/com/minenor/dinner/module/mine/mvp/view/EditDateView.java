/*
 * Callback contract for editing a dinner. The edit result arrives as an EditDinnerResponse or a
 * failure string. Public page info arrives separately through getPageInfoSuccess, which has no
 * failure counterpart here.
 */
package com.minenor.dinner.module.mine.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.minenor.dinner.module.hunt.mvp.view.GetRedPkgView;
import com.minenor.dinner.module.hunt.response.GetPublicPageInfoResponse;
import com.minenor.dinner.module.mine.response.EditDinnerResponse;
import com.minenor.dinner.module.register.mvp.view.GetLoginUserView;

public interface EditDateView extends MvpPageOpView, GetLoginUserView, GetRedPkgView {
    void onEditDinnerSuccess(EditDinnerResponse response);
    void getPageInfoSuccess(GetPublicPageInfoResponse response);
    void onEditDinnerFail(String code);
}
