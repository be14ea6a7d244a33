/*
 * Gender-specific strategy that Session delegates to, supplying fragments and the step that
 * follows a profile commit.
 */
package com.minenor.dinner.base.session;

import android.app.Activity;
import android.support.v4.app.Fragment;

public interface UserState {
    Fragment getPofileFragment(String uid);
    Fragment getSearchFragment();
    Fragment getBaseProfileWriteFragment();
    void afterCommitProfile(Activity fromActivity, String uid);
    Fragment getHuntFragment();
}
