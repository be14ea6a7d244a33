/*
 * Empty activity that takes all its behavior from WXCallbackActivity and adds nothing.
 */
package com.minenor.dinner.friend.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity
{
}
