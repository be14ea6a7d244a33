/*
 * Callbacks for loading the available gifts and for the result of sending one, each split into
 * Success with a response object and Fail with a message string.
 */
package com.minenor.dinner.module.message.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.minenor.dinner.module.message.response.GetGiftListResponse;
import com.minenor.dinner.module.message.response.SendGiftResponse;

public interface SendGiftView extends MvpPageOpView {

    void getGiftSuccess(GetGiftListResponse getGiftListResponse);

    void getGiftFail(String s);

    void sendGiftSuccess(SendGiftResponse response);

    void sendGiftFail(String s);
}
