/*
 * A tab strip: the titles from the adapter share the width equally in a horizontal LinearLayout,
 * and the adapter's indicator is laid over them. rebuild recreates both whenever the adapter is
 * set. onLayout measures where each title and its content sit and hands those bounds to the
 * indicator. The host sends pager events to onPageScrolled and onPageSelected. These update the
 * titles' selection state and the indicator. mCurrent and mOffset keep the last position so that
 * layout and rebuild can redraw the indicator in the same place.
 */
package com.minenor.dinner.widget.Indicator;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.minenor.dinner.widget.Indicator.commonnavigator.abs.CommonNavigatorAdapter;
import com.minenor.dinner.widget.Indicator.commonnavigator.abs.IPagerIndicator;
import com.minenor.dinner.widget.Indicator.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab strip hosted by a MagicIndicator: lays out its adapter's titles side by side in equal shares
 * of the width, with the adapter's indicator drawn over them, and keeps both in step with the
 * pager.
 */
public class CommonNavigator extends FrameLayout {

    private CommonNavigatorAdapter mAdapter;
    private LinearLayout mTitleContainer;
    private final List<IPagerTitleView> mTitles = new ArrayList<>();
    private IPagerIndicator mIndicator;

    /**
     * Page the indicator follows, along with mOffset, the fraction of the way toward the next
     * page.
     */
    private int mCurrent = 0;
    private float mOffset = 0;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
        rebuild();
    }

    private void rebuild() {
        // All old views and titles are dropped; with a null adapter the strip stays empty.
        removeAllViews();
        mTitles.clear();
        mIndicator = null;
        if (mAdapter == null) {
            return;
        }
        mTitleContainer = new LinearLayout(getContext());
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTitleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(getContext(), i);
            mTitles.add(title);
            if (title instanceof View) {
                // A width of 0 with weight 1 gives each title an equal share. Titles that are not
                // Views are kept in mTitles so the indices still line up, but they are not shown.
                mTitleContainer.addView((View) title,
                        new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
        }
        mIndicator = mAdapter.getIndicator(getContext());
        if (mIndicator instanceof View) {
            addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Keeps the position in range after the page count shrinks. For example, 4 with 3 titles
        // becomes 2, and with no titles it becomes 0.
        if (mCurrent >= count) {
            mCurrent = Math.max(0, count - 1);
        }
        mOffset = 0;
        // Marks the titles as selected or deselected for the kept position.
        onPageSelected(mCurrent);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mIndicator == null || mTitleContainer == null) {
            return;
        }
        List<Rect> titleBounds = new ArrayList<>();
        List<Rect> contentBounds = new ArrayList<>();
        // Title positions are relative to the container, so the container's own offset is added to
        // give coordinates in this layout.
        int baseLeft = mTitleContainer.getLeft();
        int baseTop = mTitleContainer.getTop();
        for (IPagerTitleView title : mTitles) {
            if (!(title instanceof View)) {
                // An empty Rect stands in for a title that is not a View, so the lists keep one
                // entry per title.
                titleBounds.add(new Rect());
                contentBounds.add(new Rect());
                continue;
            }
            View view = (View) title;
            int l = baseLeft + view.getLeft();
            int t = baseTop + view.getTop();
            int b = baseTop + view.getBottom();
            titleBounds.add(new Rect(l, t, baseLeft + view.getRight(), b));
            // The content bounds are the title's own content edges, offset by the title's left
            // position.
            contentBounds.add(new Rect(l + title.getContentLeft(), t, l + title.getContentRight(), b));
        }
        mIndicator.onTitlePositions(titleBounds, contentBounds);
        // Each layout pass reapplies the stored position, so the indicator stays put after its
        // bounds change.
        mIndicator.onPageScrolled(mCurrent, mOffset);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mCurrent = position;
        mOffset = positionOffset;
        int count = mTitles.size();
        for (int i = 0; i < count; i++) {
            float fraction = 0f;
            // Example: position 1 with an offset of 0.3 gives title 1 a fraction of 0.7, title 2 a
            // fraction of 0.3, and every other title 0.
            if (i == position) {
                fraction = 1f - positionOffset;
            } else if (i == position + 1) {
                fraction = positionOffset;
            }
            mTitles.get(i).onSelectionFraction(i, count, fraction);
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset);
        }
    }

    public void onPageSelected(int position) {
        int count = mTitles.size();
        // During a drag, mOffset is non-zero, so the titles change but mCurrent and the indicator
        // are left for onPageScrolled to drive.
        if (mOffset == 0) {
            mCurrent = position;
        }
        for (int i = 0; i < count; i++) {
            if (i == position) {
                mTitles.get(i).onSelected(i, count);
            } else {
                mTitles.get(i).onDeselected(i, count);
            }
        }
        if (mIndicator != null && mOffset == 0) {
            mIndicator.onPageScrolled(position, 0f);
        }
    }

    public void onPageScrollStateChanged(int state) {
    }
}
