/*
 * Screen callbacks for a chat charge: success with the response, and an argument-free
 * insufficient-coin signal.
 */
package com.minenor.dinner.module.hunt.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.data.hunt.response.ChatFeeResponse;

/**
 * Desc: 扣费view
 */
public interface ChatFeeView extends MvpPageOpView {

    void onChatFeeSuccess(ChatFeeResponse response);

    void noEnoughCoin();
}
