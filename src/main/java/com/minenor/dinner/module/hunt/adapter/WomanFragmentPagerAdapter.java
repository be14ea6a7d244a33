/*
 * Backs the three sort tabs of the hunt screen, each page a WomanListFragment given its own rank.
 * Because the pager may restore fragments instead of calling getItem, the adapter records the
 * instances actually in use and drops them when destroyed, so findFragment returns only live
 * pages.
 */
package com.minenor.dinner.module.hunt.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.minenor.dinner.module.hunt.bean.SearchCondition;
import com.minenor.dinner.module.hunt.mvp.view.impl.WomanListFragment;

/**
 * The three tabs of the man's hunt screen, each a woman list sorted its own way: "推荐" (rank
 * "1"), "附近" (rank "2") and "活跃" (rank "3"). Keeps the pages that are alive so the host can
 * refresh the one it switches to.
 */
public class WomanFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Parallel to RANKS: index 0 is titled and ranked together, so both arrays must keep the same
     * order and length.
     */
    private static final String[] TITLES = {"推荐", "附近", "活跃"};
    private static final String[] RANKS = {"1", "2", "3"};

    /**
     * Keyed by page position; holds only pages between instantiateItem and destroyItem.
     */
    private SparseArray<Fragment> mFragments = new SparseArray<>();

    public WomanFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Called only when no fragment exists yet for the position; the rank comes from RANKS by
        // the same index.
        return WomanListFragment.getInstance(new SearchCondition(RANKS[position]));
    }

    @Override
    public int getCount() {
        // Derived from TITLES, so adding a tab means adding to both arrays.
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The fragment may be a restored one rather than a new getItem result; keep whichever is used.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        mFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removed before the base class destroys it, so findFragment never hands out a page that
        // is being torn down.
        mFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    /**
     * The live page at the position, or null when it is not created or was destroyed.
     */
    public Fragment findFragment(int position) {
        return mFragments.get(position);
    }
}
