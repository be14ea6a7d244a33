/*
 * Stand-in for the Umeng social SDK (com.umeng.socialize): sign-in options. The stand-in has no
 * cached grants, so every user-info request is answered afresh whatever this says; the option is
 * only kept.
 */
package com.umeng.socialize;

public class UMShareConfig {

    private boolean needAuthOnGetUserInfo;

    public UMShareConfig() {
    }

    /** Asks for authorization on every user-info request (the stand-in always answers afresh). */
    public void isNeedAuthOnGetUserInfo(boolean need) {
        this.needAuthOnGetUserInfo = need;
    }
}
