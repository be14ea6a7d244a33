/*
 * Hosts a single hunt fragment taken from the session and forwards calls to it. onViewCreated
 * fetches the fragment from Session and shows it with replaceFragment. switchToThis and
 * switchToThat delegate to it as a WomanHuntFragment or a ManHuntFragment. Activity results and
 * video capture returns reach it only when it is a WomanHuntFragment.
 */
package com.minenor.dinner.module.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseFragment;
import com.minenor.dinner.base.session.Session;
import com.minenor.dinner.module.hunt.mvp.view.impl.ManHuntFragment;
import com.minenor.dinner.module.hunt.mvp.view.impl.WomanHuntFragment;

public class MainHuntFragment extends BaseFragment {
    /**
     * Null until onViewCreated runs, and the delegating methods do nothing while it is null.
     */
    Fragment mFragment;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_container, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mFragment = Session.getInstance().getHuntFragment();
        replaceFragment(mFragment);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // instanceof is false for null, so results arriving before the view exists are not
        // forwarded.
        if(mFragment instanceof WomanHuntFragment){
            WomanHuntFragment f = (WomanHuntFragment) mFragment;
            f.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void switchToThis() {
        if (mFragment != null) {
            // Any fragment that is not a WomanHuntFragment is cast to ManHuntFragment; any other
            // type makes the cast throw ClassCastException.
            if(mFragment instanceof WomanHuntFragment){
                WomanHuntFragment f = (WomanHuntFragment) mFragment;
                f.switchToThis();
            }else{
                ManHuntFragment f = (ManHuntFragment) mFragment;
                f.switchToThis();
            }
        }
    }

    public void switchToThat() {
        if (mFragment != null) {
            if(mFragment instanceof WomanHuntFragment){
                WomanHuntFragment f = (WomanHuntFragment) mFragment;
                f.switchToThat();
            }else{
                ManHuntFragment f = (ManHuntFragment) mFragment;
                f.switchToThat();
            }
        }
    }

    public void onCaptureVideoReturn(Intent data) {
        if (mFragment != null && mFragment instanceof WomanHuntFragment) {
            WomanHuntFragment f = (WomanHuntFragment) mFragment;
            f.onCaptureVideoReturn(data);
        }
    }
}
