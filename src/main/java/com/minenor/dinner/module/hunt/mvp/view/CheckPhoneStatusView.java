/*
 * Two dialog callbacks, each given a String: a status for the hint, a coin value for the phone.
 */
package com.minenor.dinner.module.hunt.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;

public interface CheckPhoneStatusView extends MvpPageOpView {
    //提示框里面有：查看用户手机号功能关闭提示
    void showHintDialog(String status);

    //显示查看手机号的提示框
    void showPhoneDialog(String coin);
}
