// Stand-in for the outside library GuideView (com.blog.www.guideview).
// Own code written from the app's calls: an overlay that highlights a target view and shows the
// components' views next to it.
package com.blog.www.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Made by {@link GuideBuilder#createGuide()}. {@link #show(Activity)} adds a dimming overlay over
 * the fulling view (a FrameLayout or RelativeLayout of that id: the target's nearest ancestor, else
 * the first in the activity; else the activity's content frame), with a rounded hole around the
 * target (unless the overlay covers the target), and the components' views placed around the
 * target. A click on the target's area dismisses it; a click elsewhere on the overlay too when
 * outside touches are allowed. {@link #dismiss()} removes it. The visibility listener hears both.
 */
public class Guide {

    private final View guideTarget;
    private final int guideFullingViewId;
    private final int guideAlpha;
    private final int guideCornerDp;
    private final int guidePaddingDp;
    private final boolean guideOverlayTarget;
    private final boolean guideOutsideTouchable;
    private final GuideBuilder.OnVisibilityChangedListener guideListener;
    private final List<Component> guideComponents;

    private boolean guideCheckLocInWindow = true;
    private MaskView guideMask;

    Guide(GuideBuilder b) {
        guideTarget = b.targetView;
        guideFullingViewId = b.fullingViewId;
        guideAlpha = b.alpha;
        guideCornerDp = b.highTargetCornerDp;
        guidePaddingDp = b.highTargetPaddingDp;
        guideOverlayTarget = b.overlayTarget;
        guideOutsideTouchable = b.outsideTouchable;
        guideListener = b.visibilityListener;
        guideComponents = new ArrayList<>(b.components);
    }

    /** true: positions are read in window coordinates; false: on-screen coordinates. */
    public void setShouldCheckLocInWindow(boolean check) {
        guideCheckLocInWindow = check;
    }

    /** Shows the guide over the activity (nothing happens when it is already showing). */
    public void show(Activity activity) {
        if (guideMask != null || activity == null) {
            return;
        }
        ViewGroup host = null;
        if (guideFullingViewId != View.NO_ID) {
            // the target's own ancestor of that id first (list rows share one), else the activity's
            View v = null;
            for (ViewParent p = guideTarget == null ? null : guideTarget.getParent(); v == null && p instanceof View; p = p.getParent()) {
                v = ((View) p).getId() == guideFullingViewId ? (View) p : null;
            }
            if (v == null) {
                v = activity.findViewById(guideFullingViewId);
            }
            if (v instanceof FrameLayout || v instanceof RelativeLayout) {
                host = (ViewGroup) v;
            }
        }
        if (host == null) {
            host = (ViewGroup) activity.findViewById(android.R.id.content);
        }
        if (host == null) {
            host = (ViewGroup) activity.getWindow().getDecorView();
        }
        guideMask = new MaskView(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component c : guideComponents) {
            View view = c.getView(inflater);
            if (view != null) {
                guideMask.addComponent(view, c);
            }
        }
        host.addView(guideMask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        guideMask.bringToFront();
        if (guideListener != null) {
            guideListener.onShown();
        }
    }

    /** Removes the guide (nothing happens when it is not showing). */
    public void dismiss() {
        MaskView mask = guideMask;
        if (mask == null) {
            return;
        }
        guideMask = null;
        ViewGroup parent = (ViewGroup) mask.getParent();
        if (parent != null) {
            parent.removeView(mask);
        }
        if (guideListener != null) {
            guideListener.onDismiss();
        }
    }

    /** The overlay: dims, leaves a hole at the target, lays out the components around it. */
    private final class MaskView extends FrameLayout {

        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();
        private final RectF mTargetRect = new RectF();
        private final List<Component> mViewComponents = new ArrayList<>();
        private final float mDensity;
        private boolean mDownInTarget;

        MaskView(Context context) {
            super(context);
            setWillNotDraw(false);
            setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean inTarget = mDownInTarget;
                    mDownInTarget = false;
                    if (inTarget || guideOutsideTouchable) {
                        Guide.this.dismiss();
                    }
                }
            });
            mDensity = context.getResources().getDisplayMetrics().density;
            mPaint.setColor(Color.argb(guideAlpha, 0, 0, 0));
            mPaint.setStyle(Paint.Style.FILL);
        }

        void addComponent(View view, Component c) {
            mViewComponents.add(c);
            addView(view, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }

        private void computeTargetRect() {
            mTargetRect.setEmpty();
            if (guideTarget == null) {
                return;
            }
            int[] t = new int[2];
            int[] m = new int[2];
            if (guideCheckLocInWindow) {
                guideTarget.getLocationInWindow(t);
                getLocationInWindow(m);
            } else {
                guideTarget.getLocationOnScreen(t);
                getLocationOnScreen(m);
            }
            float pad = guidePaddingDp * mDensity;
            float left = t[0] - m[0];
            float top = t[1] - m[1];
            mTargetRect.set(left - pad, top - pad,
                    left + guideTarget.getWidth() + pad, top + guideTarget.getHeight() + pad);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            computeTargetRect();
            for (int i = 0; i < getChildCount() && i < mViewComponents.size(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                Component c = mViewComponents.get(i);
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                float x;
                float y;
                switch (c.getAnchor()) {
                    case Component.ANCHOR_LEFT:
                        x = mTargetRect.left - w;
                        y = fit(c.getFitPosition(), mTargetRect.top, mTargetRect.bottom, h);
                        break;
                    case Component.ANCHOR_RIGHT:
                        x = mTargetRect.right;
                        y = fit(c.getFitPosition(), mTargetRect.top, mTargetRect.bottom, h);
                        break;
                    case Component.ANCHOR_TOP:
                        x = fit(c.getFitPosition(), mTargetRect.left, mTargetRect.right, w);
                        y = mTargetRect.top - h;
                        break;
                    case Component.ANCHOR_OVER:
                        x = mTargetRect.centerX() - w / 2f;
                        y = mTargetRect.centerY() - h / 2f;
                        break;
                    case Component.ANCHOR_BOTTOM:
                    default:
                        x = fit(c.getFitPosition(), mTargetRect.left, mTargetRect.right, w);
                        y = mTargetRect.bottom;
                        break;
                }
                int cx = Math.round(x + c.getXOffset() * mDensity);
                int cy = Math.round(y + c.getYOffset() * mDensity);
                child.layout(cx, cy, cx + w, cy + h);
            }
        }

        private float fit(int fit, float start, float end, int size) {
            if (fit == Component.FIT_END) {
                return end - size;
            }
            if (fit == Component.FIT_CENTER) {
                return (start + end) / 2f - size / 2f;
            }
            return start;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            mPath.reset();
            mPath.setFillType(Path.FillType.EVEN_ODD);
            mPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (!guideOverlayTarget && !mTargetRect.isEmpty()) {
                float r = guideCornerDp * mDensity;
                mPath.addRoundRect(mTargetRect, r, r, Path.Direction.CCW);
            }
            canvas.drawPath(mPath, mPaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mDownInTarget = mTargetRect.contains(ev.getX(), ev.getY());
            }
            super.onTouchEvent(ev);
            return true; // the overlay takes every touch that reaches it
        }
    }
}
