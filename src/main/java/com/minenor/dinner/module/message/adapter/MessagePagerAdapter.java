/*
 * Hands a ViewPager the caller's fragments by position; the list reference is kept, not copied,
 * and its size is the page count.
 */
package com.minenor.dinner.module.message.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages of the messages screens: one fragment per page, in the order of the caller's list.
 */
public class MessagePagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments;

    public MessagePagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the manager has no fragment for this position
        // yet.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
