/*
 * Describes one tab: the TabFragment subclass it shows, an optional fragment instance and a
 * default-selection flag. The class is fixed at construction, while the fragment starts null and
 * is stored through setFragment.
 */
package com.minenor.dinner.module.message.model;

import android.content.Context;

import com.minenor.dinner.module.main.TabFragment;

public class TabVo {
    /**
     * Public as well as returned by getClazz, so callers can read it directly.
     */
    public Class<? extends TabFragment> clazz;
    private TabFragment fragment = null;
    private Context mContext = null;

    /**
     * Stays false unless setDefaultSelected(true) is called.
     */
    private boolean isDefaultSelected = false;

    public boolean isDefaultSelected() {
        return isDefaultSelected;
    }

    public void setDefaultSelected(boolean defaultSelected) {
        isDefaultSelected = defaultSelected;
    }

    public TabFragment getFragment() {
        return fragment;
    }

    public void setFragment(TabFragment fragment) {
        this.fragment = fragment;
    }

    public TabVo(Class<? extends TabFragment> clazz) {
        this.clazz = clazz;
    }

    public Class<? extends TabFragment> getClazz() {
        return clazz;
    }
}
