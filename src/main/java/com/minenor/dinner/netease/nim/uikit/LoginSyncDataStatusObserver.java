/*
 * Process-wide flag guarded by the instance lock, so a write on one thread is seen by reads on
 * others. It becomes true when the caches are built and goes back to false only through reset.
 */
package com.minenor.dinner.netease.nim.uikit;

/**
 * Whether the data of the current login (users, friends, teams) has been loaded into the UI
 * kit's caches. DataCacheManager marks it done; a logout resets it.
 */
public class LoginSyncDataStatusObserver {

    private static final LoginSyncDataStatusObserver instance = new LoginSyncDataStatusObserver();

    private boolean syncCompleted;

    public static LoginSyncDataStatusObserver getInstance() {
        return instance;
    }

    public synchronized void onSyncCompleted() {
        syncCompleted = true;
    }

    public synchronized boolean isSyncCompleted() {
        return syncCompleted;
    }

    /** Back to "not loaded", for the next login. */
    public synchronized void reset() {
        syncCompleted = false;
    }
}
