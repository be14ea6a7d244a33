package com.minenor.dinner.netease.nim.uikit.uinfo;

import android.text.TextUtils;

import com.minenor.dinner.netease.nim.uikit.NimUIKit;
import com.minenor.dinner.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.List;

/**
 * Names to show for users and sessions, and the observers of profile changes.
 */
public final class UserInfoHelper {

    private static final UserInfoObservable observable = new UserInfoObservable();

    private UserInfoHelper() {
    }

    /**
     * The title of a session: the display name of the peer of a P2P session ("我" for the
     * logged-in account itself); the id for other sessions (the IM service has no team names).
     */
    public static String getUserTitleName(String id, SessionTypeEnum sessionType) {
        if (sessionType == SessionTypeEnum.P2P) {
            if (!TextUtils.isEmpty(id) && id.equals(NimUIKit.getAccount())) {
                return "我";
            }
            return getUserDisplayName(id);
        }
        return id;
    }

    /** The alias, else the nickname, else the account itself. */
    public static String getUserDisplayName(String account) {
        return NimUserInfoCache.getInstance().getUserDisplayName(account);
    }

    public static void registerObserver(UserInfoObservable.UserInfoObserver observer) {
        observable.registerObserver(observer);
    }

    public static void unregisterObserver(UserInfoObservable.UserInfoObserver observer) {
        observable.unregisterObserver(observer);
    }

    /** Tells the observers that these users' profiles changed. */
    public static void notifyChanged(List<String> accounts) {
        observable.notifyObservers(accounts);
    }
}
