/*
 * Process-wide singleton UserState that chooses ManState or WomanState once, from the stored
 * gender preference, and passes every call on to that choice. getInstance creates it lazily with
 * double-checked locking. clear drops it, so the next getInstance reads the preference again, and
 * only then does a changed gender take effect.
 */
package com.minenor.dinner.base.session;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.minenor.dinner.App;
import com.minenor.dinner.util.PrefUtils;

public class Session implements UserState{
    private static Session instance;
    private UserState mUserState;

    private Session() {
        // If reading the preference throws, the catch leaves gender at 0, which selects
        // WomanState. The string read in the catch does not change that choice.
        int gender = 0;
        try {
            // With no stored value the default of 1 applies, which selects ManState.
            gender = PrefUtils.getInt("gender", 1, App.get());
        } catch (Exception e) {
            e.printStackTrace();
            PrefUtils.getString("gender", "", App.get());
        }
        // 1 means a male user; anything else is treated as female
        if (gender == 1) {
            mUserState = new ManState();
        } else {
            mUserState = new WomanState();
        }
    }

    public static Session getInstance() {
        if (instance == null) {
            synchronized (Session.class) {
                if (instance == null) {
                    instance = new Session();
                }
            }
        }
        return instance;
    }

    public static void clear() {
        instance = null;
    }

    @Override
    public Fragment getPofileFragment(String uid) {
        return mUserState.getPofileFragment(uid);
    }

    @Override
    public Fragment getSearchFragment() {
        return mUserState.getSearchFragment();
    }

    @Override
    public Fragment getBaseProfileWriteFragment() {
        return mUserState.getBaseProfileWriteFragment();
    }

    @Override
    public void afterCommitProfile(Activity fromActivity, String uid) {
        mUserState.afterCommitProfile(fromActivity, uid);
    }

    @Override
    public Fragment getHuntFragment() {
        return mUserState.getHuntFragment();
    }
}
