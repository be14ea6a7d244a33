/*
 * UserState chosen for a female user. It returns new woman-side hunt, search and profile-writing
 * fragments, and it shows profiles through ManProfileFragment, keyed by uid. After a profile is
 * committed it forwards to MainActivity.
 */
package com.minenor.dinner.base.session;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.selmetix.base.utils.NavigateManager;
import com.minenor.dinner.MainActivity;
import com.minenor.dinner.module.hunt.mvp.view.impl.ManProfileFragment;
import com.minenor.dinner.module.hunt.mvp.view.impl.WomanHuntFragment;
import com.minenor.dinner.module.hunt.mvp.view.impl.WomanSearchFragment;
import com.minenor.dinner.module.register.mvp.view.impl.WomanBaseProfileWriteFragment;

public class WomanState implements UserState{
    @Override
    public Fragment getPofileFragment(String uid) {
        return ManProfileFragment.getInstance(uid);
    }

    @Override
    public Fragment getSearchFragment() {
        return new WomanSearchFragment();
    }

    @Override
    public Fragment getBaseProfileWriteFragment() {
        return new WomanBaseProfileWriteFragment();
    }

    @Override
    public void afterCommitProfile(Activity fromActivity, String uid) {
        // Unlike ManState, no payment page follows the profile commit, and the uid is not used
        // here.
        NavigateManager.forward(fromActivity, MainActivity.class);
    }

    @Override
    public Fragment getHuntFragment() {
        return new WomanHuntFragment();
    }
}
