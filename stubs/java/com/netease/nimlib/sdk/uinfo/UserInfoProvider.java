// Stand-in for the NetEase IM SDK (NIM), user-info part: the app's source of names and avatars.
package com.netease.nimlib.sdk.uinfo;

import android.graphics.Bitmap;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/** Given to the SDK in SDKOptions.userInfoProvider; the in-memory service does not call it. */
public interface UserInfoProvider {

    /** What the app knows of a user (NimUserInfo is one). */
    interface UserInfo {
        String getAccount();

        /** Nickname; null when none is set. */
        String getName();

        /** URL of the avatar; null when none is set. */
        String getAvatar();
    }

    /** Null when the user is not known yet. */
    UserInfo getUserInfo(String account);

    int getDefaultIconResId();

    Bitmap getTeamIcon(String teamId);

    Bitmap getAvatarForMessageNotifier(String account);

    /** Null lets the SDK choose. */
    String getDisplayNameForMessageNotifier(String account, String sessionId, SessionTypeEnum sessionType);
}
