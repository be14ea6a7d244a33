/*
 * UserState chosen for a male user. It returns new man-side hunt, search and profile-writing
 * fragments, and it shows profiles, keyed by uid, through WomanProfileFragment. After a profile is
 * committed it navigates to the H5 man pay page for that uid.
 */
package com.minenor.dinner.base.session;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.minenor.dinner.module.hunt.mvp.view.impl.ManHuntFragment;
import com.minenor.dinner.module.hunt.mvp.view.impl.ManSearchFragment;
import com.minenor.dinner.module.hunt.mvp.view.impl.WomanProfileFragment;
import com.minenor.dinner.module.register.mvp.view.impl.ManBaseProfileWriteFragment;
import com.minenor.dinner.util.Navigator;

public class ManState implements UserState {
    @Override
    public Fragment getPofileFragment(String uid) {
        // The profile shown in this state comes from WomanProfileFragment's factory, keyed by uid.
        return WomanProfileFragment.getInstance(uid);
    }

    @Override
    public Fragment getSearchFragment() {
        return new ManSearchFragment();
    }

    @Override
    public Fragment getBaseProfileWriteFragment() {
        return new ManBaseProfileWriteFragment();
    }

    @Override
    public void afterCommitProfile(Activity fromActivity, String uid) {
        Navigator.navigateToH5ManPay(fromActivity, uid);
    }

    @Override
    public Fragment getHuntFragment() {
        return new ManHuntFragment();
    }
}
