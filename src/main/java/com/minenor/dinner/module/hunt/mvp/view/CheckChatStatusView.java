/*
 * Single callback through which a screen receives the CheckChatStatusResponse, plus inherited
 * page-operation callbacks.
 */
package com.minenor.dinner.module.hunt.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.data.hunt.response.CheckChatStatusResponse;

/**
 * Desc: 校验聊天的view
 */
public interface CheckChatStatusView extends MvpPageOpView {

    void onCheckChatReturn(CheckChatStatusResponse response);
}
