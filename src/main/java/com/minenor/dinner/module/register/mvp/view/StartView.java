package com.minenor.dinner.module.register.mvp.view;

import com.minenor.dinner.base.mvp.view.DelLoginUserView;

/**
 * @描述 登录/注册界面
 */
public interface StartView extends WxLoginView, DelLoginUserView {
}
