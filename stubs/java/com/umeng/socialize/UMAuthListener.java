/*
 * Stand-in for the Umeng social SDK (com.umeng.socialize): the listener a sign-in reports to.
 * UMShareAPI (the stand-in) calls onStart, then onComplete with the identity set for this device,
 * or onError when none is set. onCancel is part of the contract the caller implements, but the
 * stand-in never cancels.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UMAuthListener {

    void onStart(SHARE_MEDIA platform);

    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
