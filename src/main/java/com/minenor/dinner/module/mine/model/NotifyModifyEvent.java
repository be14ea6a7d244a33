package com.minenor.dinner.module.mine.model;

/**
 * 通知我的切换修改界面
 */

public class NotifyModifyEvent {
}
