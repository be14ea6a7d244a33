/*
 * Success callback with a LookPhoneResponse, and an argument-free error callback carrying no
 * message.
 */
package com.minenor.dinner.module.hunt.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.data.hunt.response.LookPhoneResponse;

public interface LookPhoneView extends MvpPageOpView {

    void onLookPhoneSuccess(LookPhoneResponse response);

    void onLookPhoneError();
}
