/*
 * Page view contract told with the response after a login user is deleted successfully.
 */
package com.minenor.dinner.base.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.data.base.response.DelLoginUserResponse;

public interface DelLoginUserView extends MvpPageOpView {
    void onDelLoginUserSuccess(DelLoginUserResponse response);
}
