// Stand-in for the NetEase IM SDK (NIM), user-info part: a user's profile as the IM service holds it.
package com.netease.nimlib.sdk.uinfo.model;

import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

public interface NimUserInfo extends UserInfoProvider.UserInfo {
}
