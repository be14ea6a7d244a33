/*
 * Page view contract through which the avatar status check response is delivered.
 */
package com.minenor.dinner.base.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.data.base.response.CheckAvatarStatusResponse;

public interface CheckAvatarStatusView extends MvpPageOpView {
    void onCheckAvatarStatusReturn(CheckAvatarStatusResponse response);
}
