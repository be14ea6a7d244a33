/*
 * View contract for showing the complete-profile dialog, given a gender string.
 */
package com.minenor.dinner.base.mvp.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface CompleteProfileDialogView extends MvpView{
    void showCompleteProfileDialog(String gender);
}
