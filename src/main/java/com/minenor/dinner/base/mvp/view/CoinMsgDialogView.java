/*
 * View contract for showing the coin message dialog with the given text.
 */
package com.minenor.dinner.base.mvp.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface CoinMsgDialogView extends MvpView{
    void showCoinMsgDialog(String msg);
}
