/*
 * Draws one dot per adapter page in a centred row, plus a filled dot that slides between
 * positions. setViewPager registers this view as the pager's listener. onPageScrolled stores the
 * left page and the offset, and onDraw places the filled dot position plus offset steps from the
 * first dot. The page count is read from the adapter at every measure and draw.
 */
package com.minenor.dinner.widget.pageindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Row of dots under a ViewPager, one per page, centred; the dot of the current page is filled and
 * follows the pager while it scrolls.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint mNormalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mRadius;
    /**
     * Gap between neighbouring dots; radius 3 dp and spacing 8 dp are 3 px and 8 px at density 1.
     */
    private float mSpacing;

    private ViewPager mViewPager;
    private int mPosition;
    private float mOffset;

    public CirclePageIndicator(Context context) {
        super(context);
        init();
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        mRadius = 3 * density;
        mSpacing = 8 * density;
        mNormalPaint.setStyle(Paint.Style.FILL);
        mNormalPaint.setColor(Color.parseColor("#CCCCCC"));
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(Color.parseColor("#FF6E6E"));
    }

    /**
     * Shows one dot per page of the pager (its adapter must be set first) and follows its paging.
     */
    public void setViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            // Detaches from the old pager so only the new one drives this view.
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = viewPager;
        mPosition = viewPager.getCurrentItem();
        mOffset = 0;
        viewPager.addOnPageChangeListener(this);
        // The count may differ, so the width is measured again.
        requestLayout();
        invalidate();
    }

    private int getCount() {
        if (mViewPager == null) {
            return 0;
        }
        PagerAdapter adapter = mViewPager.getAdapter();
        // No pager or no adapter counts as zero pages, which draws nothing.
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        // At density 1 with 4 pages and no padding: 4 * 6 + 3 * 8 = 48 px wide and 6 px high;
        // resolveSize then applies the parent's limits.
        int wanted = (int) Math.ceil(getPaddingLeft() + getPaddingRight()
                + count * 2 * mRadius + Math.max(0, count - 1) * mSpacing);
        int wantedHeight = (int) Math.ceil(getPaddingTop() + getPaddingBottom() + 2 * mRadius);
        setMeasuredDimension(resolveSize(wanted, widthMeasureSpec),
                resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        if (count == 0) {
            return;
        }
        float step = 2 * mRadius + mSpacing;
        float rowWidth = count * 2 * mRadius + (count - 1) * mSpacing;
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // Centres the row in the padded area: a width of 100 with the 48 px row gives firstX 26 +
        // 3 = 29, so the dots sit at 29, 43, 57 and 71.
        float firstX = getPaddingLeft() + (contentWidth - rowWidth) / 2 + mRadius;
        float contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float y = getPaddingTop() + contentHeight / 2;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(firstX + i * step, y, mRadius, mNormalPaint);
        }
        // Drawn last so it covers the plain dot; page 1 at offset 0.5 puts it at 29 + 1.5 * 14 =
        // 50.
        canvas.drawCircle(firstX + (mPosition + mOffset) * step, y, mRadius, mSelectedPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // While a scroll is in progress onPageScrolled already drives the dot, so a selection that
        // arrives mid-scroll does not make it jump.
        if (mOffset == 0) {
            mPosition = position;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
