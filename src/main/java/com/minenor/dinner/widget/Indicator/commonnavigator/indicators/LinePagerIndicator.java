/*
 * Draws a bar at the bottom edge whose ends and colour are interpolated between the current title
 * and the next one. The navigator first passes the title and content rectangles through
 * onTitlePositions, then feeds scroll progress through onPageScrolled. Both of these only store
 * values and invalidate, and onDraw does all the arithmetic from the stored state.
 */
package com.minenor.dinner.widget.Indicator.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.minenor.dinner.widget.Indicator.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Indicator that draws a line along the bottom under the current title and slides it (and blends
 * its colour) towards the next title while the pager scrolls.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    /**
     * The line spans the whole title slot.
     */
    public static final int MODE_MATCH_EDGE = 0;
    /**
     * The line spans the title's text.
     */
    public static final int MODE_WRAP_CONTENT = 1;
    /**
     * The line has a fixed width, centred under the title.
     */
    public static final int MODE_EXACTLY = 2;

    /**
     * Reused on every draw; only its colour changes.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator mArgbEvaluator = new ArgbEvaluator();
    /**
     * Reused so onDraw does not allocate.
     */
    private final RectF mLineRect = new RectF();

    private int mMode = MODE_MATCH_EDGE;
    /**
     * Never empty, because setColors falls back to white, so the modulo in onDraw never divides by
     * zero.
     */
    private List<Integer> mColors = new ArrayList<>(Arrays.asList(Color.WHITE));
    private float mLineHeight;
    private float mLineWidth;

    private List<Rect> mTitleBounds = new ArrayList<>();
    private List<Rect> mContentBounds = new ArrayList<>();
    private int mPosition;
    private float mOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        // Height 3 dp and fixed width 20 dp, converted to pixels; at density 2 that is 6 px and 40
        // px.
        float density = context.getResources().getDisplayMetrics().density;
        mLineHeight = 3 * density;
        mLineWidth = 20 * density;
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * One of MODE_MATCH_EDGE, MODE_WRAP_CONTENT, MODE_EXACTLY.
     */
    public void setMode(int mode) {
        mMode = mode;
        invalidate();
    }

    /**
     * Line colours by page, repeated when there are more pages than colours.
     */
    public void setColors(Integer... colors) {
        // A null or empty array falls back to white; otherwise the array is copied into a new
        // list.
        mColors = colors == null || colors.length == 0
                ? new ArrayList<>(Arrays.asList(Color.WHITE))
                : new ArrayList<>(Arrays.asList(colors));
        invalidate();
    }

    @Override
    public void onTitlePositions(List<Rect> titleBounds, List<Rect> contentBounds) {
        // The lists are kept as passed, not copied.
        mTitleBounds = titleBounds;
        mContentBounds = contentBounds;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = mTitleBounds.size();
        // Nothing is drawn before any title positions arrive, or when the position has no
        // rectangle.
        if (count == 0 || mPosition < 0 || mPosition >= count) {
            return;
        }
        // On the last page next equals mPosition, so the bar stays under the last title.
        int next = Math.min(mPosition + 1, count - 1);
        float fromLeft = lineLeft(mPosition);
        float fromRight = lineRight(mPosition);
        // Linear blend: with MATCH_EDGE, titles 0..100 and 100..250 and offset 0.25, left is 0 +
        // 100 * 0.25 = 25 and right is 100 + 150 * 0.25 = 137.5.
        float left = fromLeft + (lineLeft(next) - fromLeft) * mOffset;
        float right = fromRight + (lineRight(next) - fromRight) * mOffset;

        // Colours repeat by page: with two colours, page 3 uses index 3 % 2 = 1.
        int fromColor = mColors.get(mPosition % mColors.size());
        int toColor = mColors.get(next % mColors.size());
        mPaint.setColor((Integer) mArgbEvaluator.evaluate(mOffset, fromColor, toColor));

        // The bar spans the bottom mLineHeight pixels of this view.
        mLineRect.set(left, getHeight() - mLineHeight, right, getHeight());
        canvas.drawRect(mLineRect, mPaint);
    }

    private float lineLeft(int index) {
        // Any mode value other than the two named cases falls back to the slot edges, as
        // MODE_MATCH_EDGE does.
        switch (mMode) {
            case MODE_WRAP_CONTENT:
                return mContentBounds.get(index).left;
            case MODE_EXACTLY:
                // EXACTLY with a 40 px width under a slot centred at 150 gives 130 to 170.
                return mTitleBounds.get(index).exactCenterX() - mLineWidth / 2;
            default:
                return mTitleBounds.get(index).left;
        }
    }

    private float lineRight(int index) {
        switch (mMode) {
            case MODE_WRAP_CONTENT:
                return mContentBounds.get(index).right;
            case MODE_EXACTLY:
                return mTitleBounds.get(index).exactCenterX() + mLineWidth / 2;
            default:
                return mTitleBounds.get(index).right;
        }
    }
}
