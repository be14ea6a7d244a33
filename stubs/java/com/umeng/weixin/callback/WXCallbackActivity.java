/*
 * Stand-in for the Umeng social SDK's WeChat callback screen
 * (com.umeng.weixin.callback.WXCallbackActivity). The real one receives WeChat's answer; the
 * stand-in sign-in (UMShareAPI) never goes through WeChat, so there is nothing to receive: the
 * screen closes as soon as it is created.
 */
package com.umeng.weixin.callback;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
