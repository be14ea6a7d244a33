/*
 * Slides itself down out of view when the attached ObservableScrollView moves down by more than a
 * small threshold, and slides back when it moves up. attachToScrollView installs a single listener
 * on the scroll view. That listener turns each scroll step into a hide or a show, calls the
 * optional direction listener, and passes every event on to the optional scroll listener. mVisible
 * makes hide and show do nothing when the layout is already in that state.
 */
package com.minenor.dinner.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

/**
 * Floating layout (e.g. a bottom action bar) that slides out below its bottom edge while the
 * attached scroll view scrolls down and slides back when it scrolls up.
 */
public class FloatingActionLayout extends FrameLayout {

    /**
     * Duration in milliseconds of each slide out or back.
     */
    private static final long ANIMATION_MILLIS = 200;

    /**
     * Told when the attached scroll view changes direction.
     */
    public interface ScrollDirectionListener {
        void onScrollDown();

        void onScrollUp();
    }

    /**
     * Keeps hide and show from restarting the animation on every scroll event.
     */
    private boolean mVisible = true;
    /**
     * 4dp in pixels, so 12px at density 3. Smaller scroll steps change nothing.
     */
    private int mScrollThreshold;

    public FloatingActionLayout(Context context) {
        super(context);
        init();
    }

    public FloatingActionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FloatingActionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mScrollThreshold = (int) (4 * getResources().getDisplayMetrics().density);
    }

    /**
     * Hides/shows this layout as scrollView scrolls; directionListener (may be null) hears the
     * direction changes and scrollListener (may be null) still gets every scroll change.
     */
    public void attachToScrollView(ObservableScrollView scrollView,
                                   final ScrollDirectionListener directionListener,
                                   final ObservableScrollView.OnScrollChangedListener scrollListener) {
        // This takes the scroll view's listener slot, so any other listener must come in through
        // scrollListener to keep receiving events.
        scrollView.setOnScrollChangedListener(new ObservableScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(ScrollView who, int l, int t, int oldl, int oldt) {
                int dy = t - oldt;
                // Steps within the threshold are ignored. A step above it calls the direction
                // listener every time, not only when the direction changes.
                if (Math.abs(dy) > mScrollThreshold) {
                    if (dy > 0) {
                        hide();
                        if (directionListener != null) {
                            directionListener.onScrollDown();
                        }
                    } else {
                        show();
                        if (directionListener != null) {
                            directionListener.onScrollUp();
                        }
                    }
                }
                if (scrollListener != null) {
                    // Every event is forwarded, whether or not it passed the threshold.
                    scrollListener.onScrollChanged(who, l, t, oldl, oldt);
                }
            }
        });
    }

    private void show() {
        if (!mVisible) {
            mVisible = true;
            // Translation 0 puts the layout back at its laid-out position.
            animate().translationY(0).setDuration(ANIMATION_MILLIS);
        }
    }

    private void hide() {
        if (mVisible) {
            mVisible = false;
            // The height plus the bottom margin moves the layout fully below its spot. For
            // example, 168px high with a 48px margin gives 216.
            int offset = getHeight();
            ViewGroup.LayoutParams lp = getLayoutParams();
            if (lp instanceof MarginLayoutParams) {
                offset += ((MarginLayoutParams) lp).bottomMargin;
            }
            animate().translationY(offset).setDuration(ANIMATION_MILLIS);
        }
    }
}
