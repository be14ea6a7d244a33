/*
 * Coordinates the three cache singletons. Building fills users, then friends, then teams, and only
 * then flags the login data as synced. Clearing empties them but leaves that flag untouched.
 */
package com.minenor.dinner.netease.nim.uikit.cache;

import com.minenor.dinner.netease.nim.uikit.LoginSyncDataStatusObserver;

/**
 * Builds and clears the UI kit's caches of users, friends and teams.
 */
public final class DataCacheManager {

    private DataCacheManager() {
    }

    /**
     * Builds the caches after a login. The in-memory IM service answers at once, so they are
     * built on the calling thread before this returns.
     */
    public static void buildDataCacheAsync() {
        NimUserInfoCache.getInstance().buildCache();
        FriendDataCache.getInstance().buildCache();
        TeamDataCache.getInstance().buildCache();
        // Runs last, so anyone who sees the flag set also finds the caches built.
        LoginSyncDataStatusObserver.getInstance().onSyncCompleted();
    }

    /** Forgets what the caches hold (on logout). */
    public static void clearDataCache() {
        NimUserInfoCache.getInstance().clear();
        FriendDataCache.getInstance().clear();
        TeamDataCache.getInstance().clear();
    }
}
