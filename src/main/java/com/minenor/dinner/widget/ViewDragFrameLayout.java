/*
 * Lets ViewDragHelper move one chosen child inside this layout. Touches go to the helper only once
 * a drag view is set. The callback captures that child alone, clamps it to the padded area shrunk
 * by mBound, and records each new position. onLayout then puts the child back at the recorded
 * spot, because the base FrameLayout layout pass would move it to its gravity position.
 */
package com.minenor.dinner.widget;

import android.content.Context;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * FrameLayout in which one direct child (setDragableView, e.g. the chat screen's gift button) can
 * be dragged around by the finger, kept a given distance (setBound) inside the edges; taps still
 * reach the child.
 */
public class ViewDragFrameLayout extends FrameLayout {

    private ViewDragHelper mDragHelper;
    private View mDragView;
    private int mBound = 0;
    /**
     * Stays false until the child has been moved once, so before that the normal FrameLayout
     * position is kept.
     */
    private boolean mMoved = false;
    private int mDragLeft;
    private int mDragTop;

    public ViewDragFrameLayout(Context context) {
        super(context);
        init();
    }

    public ViewDragFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ViewDragFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mDragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == mDragView;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Example: width 400, no padding, bound 10 and child 60 give a range of 10 to 330,
                // so a left of 350 becomes 330.
                return clamp(left, getPaddingLeft() + mBound,
                        getWidth() - getPaddingRight() - mBound - child.getWidth());
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                return clamp(top, getPaddingTop() + mBound,
                        getHeight() - getPaddingBottom() - mBound - child.getHeight());
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // A non-zero range lets a clickable child be dragged once the finger moves.
                return child == mDragView ? Math.max(1, getWidth() - child.getWidth()) : 0;
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                return child == mDragView ? Math.max(1, getHeight() - child.getHeight()) : 0;
            }

            // Records the position because the helper moves the child with offsets that a later
            // layout pass would undo.
            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                mMoved = true;
                mDragLeft = left;
                mDragTop = top;
            }
        });
    }

    /**
     * The direct child that can be dragged.
     */
    public void setDragableView(View view) {
        mDragView = view;
        // A new view starts from its layout position rather than the old view's saved spot.
        mMoved = false;
    }

    /**
     * Minimum distance in px the dragged child keeps from this layout's edges.
     */
    public void setBound(int bound) {
        mBound = bound;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mDragView == null) {
            return super.onInterceptTouchEvent(ev);
        }
        // Once the helper sees a drag begin on the child it intercepts, taking the gesture from
        // the child's click handling; a plain tap is left to the child.
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDragView == null) {
            return super.onTouchEvent(event);
        }
        mDragHelper.processTouchEvent(event);
        // Claiming the event when the touch is on the child keeps the rest of the gesture coming
        // to the helper; touches elsewhere return false and pass on.
        return mDragHelper.getCapturedView() != null
                || mDragHelper.isViewUnder(mDragView, (int) event.getX(), (int) event.getY());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A new layout pass (e.g. the keyboard opening) keeps the child where it was dropped.
        if (mMoved && mDragView != null && mDragView.getParent() == this) {
            // Only a direct child is laid out here. The same clamp as during dragging applies, so
            // a smaller layout pulls the child back inside.
            int l = clamp(mDragLeft, getPaddingLeft() + mBound,
                    getWidth() - getPaddingRight() - mBound - mDragView.getWidth());
            int t = clamp(mDragTop, getPaddingTop() + mBound,
                    getHeight() - getPaddingBottom() - mBound - mDragView.getHeight());
            mDragView.layout(l, t, l + mDragView.getWidth(), t + mDragView.getHeight());
        }
    }

    private static int clamp(int value, int min, int max) {
        // When the child plus the bounds is larger than the room, max falls below min and the
        // child is pinned to min.
        if (max < min) {
            return min;
        }
        return Math.max(min, Math.min(value, max));
    }
}
