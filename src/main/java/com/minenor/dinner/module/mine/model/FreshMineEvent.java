package com.minenor.dinner.module.mine.model;

/**
 * 刷新我的页面的事件
 */
public class FreshMineEvent {
}
