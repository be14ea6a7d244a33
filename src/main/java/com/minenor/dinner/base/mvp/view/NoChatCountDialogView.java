/*
 * View contract for showing the no-chat-count dialog with a message.
 */
package com.minenor.dinner.base.mvp.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface NoChatCountDialogView extends MvpView{
    void showNoChatCountDialog(String msg);
}
