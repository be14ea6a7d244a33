/*
 * Stand-in for the Umeng social SDK (com.umeng.socialize): the platforms a sign-in can go
 * through. The app only ever signs in with WeChat, so WEIXIN is the only platform here.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
