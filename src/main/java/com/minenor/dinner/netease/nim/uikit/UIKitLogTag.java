/*
 * Holds constant log tags, each string equal to its own constant name, for cache and contacts
 * logging.
 */
package com.minenor.dinner.netease.nim.uikit;

/**
 * Log信息的TAG标签
 */
public class UIKitLogTag {

    public static final String USER_CACHE = "USER_CACHE";// 缓存了用户信息数据

    public static final String FRIEND_CACHE = "FRIEND_CACHE";// 缓存了好友关系数据

    public static final String TEAM_CACHE = "TEAM_CACHE";// 缓存了群相关的数据

    public static final String CONTACT = "CONTACT";// 通讯录

}
