/*
 * Serves a ViewPager with gift grids that the caller builds. The adapter only attaches and
 * detaches them, and each grid is also the key that instantiateItem returns.
 */
package com.minenor.dinner.module.message.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.util.List;

/**
 * Pages of the gift dialog: one GridView of gifts per page, kept by the caller's list.
 */
public class GiftPageAdapter extends PagerAdapter {

    /**
     * Holds the caller's list itself, not a copy, so the caller must call notifyDataSetChanged
     * after changing it.
     */
    private List<GridView> pages;

    public GiftPageAdapter(List<GridView> pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages == null ? 0 : pages.size();
    }

    /**
     * The grid of the page at this zero-based position.
     */
    public GridView getItem(int position) {
        return pages.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        GridView page = pages.get(position);
        // A view can have only one parent, so a grid still held by an earlier container is
        // detached first; otherwise addView throws IllegalStateException.
        if (page.getParent() != null) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
