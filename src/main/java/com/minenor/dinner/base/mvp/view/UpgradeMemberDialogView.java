/*
 * Page view contract for showing the upgrade member dialog with a message.
 */
package com.minenor.dinner.base.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;

public interface UpgradeMemberDialogView extends MvpPageOpView{
    void showUpgradeMemberDialog(String msg);
}
