// Stand-in for the NetEase IM SDK (NIM), user-info part: observers of profile changes.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

/** register=true adds the observer, false removes it. */
public interface UserServiceObserve {
    /** Profiles that were set or changed. */
    void observeUserInfoUpdate(Observer<List<NimUserInfo>> observer, boolean register);
}
