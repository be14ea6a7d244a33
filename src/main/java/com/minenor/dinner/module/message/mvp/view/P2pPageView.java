/*
 * Reuses the full MessagePageView contract. The @Override redeclarations of the chat-fee callbacks
 * and the repeated PermissionView add no new methods, since MessagePageView already includes both.
 */
package com.minenor.dinner.module.message.mvp.view;

import com.minenor.dinner.module.hunt.mvp.view.PermissionView;
import com.minenor.dinner.module.message.response.ChatFeeResponse;

public interface P2pPageView extends MessagePageView,PermissionView {

    @Override
    void chatFeeSuccess(ChatFeeResponse response);

    @Override
    void chatFeeFail(String msg);

}
