// Stand-in for the outside library Android-PullToRefresh (com.handmark.pulltorefresh.library, app's fork).
// Own code written from the app's calls; the pull detection is deliberately plain.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Wraps one scrollable view (getRefreshableView()) between a header and a footer indicator.
 * A vertical drag past a threshold while the inner view is at its top (or bottom) edge, and a
 * release, start a refresh from the start (pull down) or from the end (pull up), as the mode
 * allows; the refresh listener is called then. {@link #onRefreshComplete()} ends it.
 * {@link #setRefreshing()} starts a refresh from code.
 * <p>
 * The mode can also come from a layout attribute named {@code ptrMode}: a name
 * (disabled, pullFromStart, pullFromEnd, both, manualOnly) or a number 0..4 in that order.
 * Views declared as XML children go into the inner view when it is a ViewGroup.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /** Which pulls are allowed. */
    public enum Mode {
        DISABLED,
        PULL_FROM_START,
        PULL_FROM_END,
        BOTH,
        MANUAL_REFRESH_ONLY;

        boolean allowsStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean allowsEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }

        static Mode fromAttribute(String value) {
            if (value == null) {
                return null;
            }
            String v = value.trim();
            try {
                int n = Integer.decode(v);
                Mode[] all = values();
                return n >= 0 && n < all.length ? all[n] : null;
            } catch (NumberFormatException ignored) {
                // a name
            }
            if ("disabled".equalsIgnoreCase(v)) return DISABLED;
            if ("pullFromStart".equalsIgnoreCase(v) || "pullDownFromTop".equalsIgnoreCase(v)) return PULL_FROM_START;
            if ("pullFromEnd".equalsIgnoreCase(v) || "pullUpFromBottom".equalsIgnoreCase(v)) return PULL_FROM_END;
            if ("both".equalsIgnoreCase(v)) return BOTH;
            if ("manualOnly".equalsIgnoreCase(v)) return MANUAL_REFRESH_ONLY;
            return null;
        }
    }

    /** One callback for any refresh. */
    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    /** Separate callbacks for a pull down (from the start) and a pull up (from the end). */
    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private static final float FRICTION = 2.0f;

    private final T mRefreshableView;
    private final RefreshIndicator mHeader;
    private final RefreshIndicator mFooter;
    private final int mTouchSlop;
    private final int mThreshold;
    private boolean mInitialised;

    private Mode mMode = Mode.PULL_FROM_START;
    private Mode mCurrentMode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> mOnRefreshListener;
    private OnRefreshListener2<T> mOnRefreshListener2;

    private boolean mRefreshing;
    private boolean mDragging;
    private boolean mPullFromStart;
    private float mInitialX;
    private float mInitialY;
    private boolean mPastThreshold;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The release threshold is a fixed 64 dp here. The library takes it from the height of the
        // header or footer indicator, so a taller indicator there needs a longer pull.
        mThreshold = (int) (64 * context.getResources().getDisplayMetrics().density + 0.5f);

        // This stub reads only ptrMode. It ignores the library's other ptr attributes, such as
        // indicator colours, backgrounds and animation style.
        Mode fromXml = readMode(attrs);
        if (fromXml != null) {
            mMode = fromXml;
        }
        // the inner view takes the padding (so clipToPadding lists behave as declared)
        setPadding(0, 0, 0, 0);

        mRefreshableView = createRefreshableView(context, attrs);
        // the inner view shares the attributes; it must not share the id, visibility or alpha
        mRefreshableView.setId(refreshableViewId());
        mRefreshableView.setVisibility(View.VISIBLE);
        mRefreshableView.setAlpha(1f);

        mHeader = new RefreshIndicator(context, true);
        mFooter = new RefreshIndicator(context, false);
        super.addView(mHeader, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        super.addView(mRefreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        super.addView(mFooter, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mInitialised = true;
    }

    private static Mode readMode(AttributeSet attrs) {
        if (attrs == null) {
            return null;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("ptrMode".equals(attrs.getAttributeName(i))) {
                return Mode.fromAttribute(attrs.getAttributeValue(i));
            }
        }
        return null;
    }

    /** Makes the wrapped view. */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Id given to the wrapped view (never the id of this wrapper). */
    protected int refreshableViewId() {
        return View.NO_ID;
    }

    /** Whether the wrapped view shows its first content (a pull down may start). */
    protected boolean isReadyForPullStart() {
        return !mRefreshableView.canScrollVertically(-1);
    }

    /** Whether the wrapped view shows its last content (a pull up may start). */
    protected boolean isReadyForPullEnd() {
        return !mRefreshableView.canScrollVertically(1);
    }

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    // ---- children declared in XML go into the wrapped view ----

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (mInitialised && mRefreshableView instanceof ViewGroup) {
            ((ViewGroup) mRefreshableView).addView(child, index, params);
        } else {
            super.addView(child, index, params);
        }
    }

    // ---- mode and listeners ----

    public void setMode(Mode mode) {
        mMode = mode == null ? Mode.PULL_FROM_START : mode;
    }

    public Mode getMode() {
        return mMode;
    }

    /** The side of the refresh in progress (or of the last one). */
    public Mode getCurrentMode() {
        return mCurrentMode;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
        mOnRefreshListener2 = null;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener2 = listener;
        mOnRefreshListener = null;
    }

    // ---- indicators ----

    /** Labels of both indicators. */
    public ILoadingLayout getLoadingLayoutProxy() {
        return getLoadingLayoutProxy(true, true);
    }

    /** Labels of the header (start) and/or the footer (end) indicator. */
    public ILoadingLayout getLoadingLayoutProxy(final boolean includeStart, final boolean includeEnd) {
        return new ILoadingLayout() {
            @Override
            public void setPullLabel(CharSequence label) {
                if (includeStart) mHeader.setPullLabel(label);
                if (includeEnd) mFooter.setPullLabel(label);
            }

            @Override
            public void setReleaseLabel(CharSequence label) {
                if (includeStart) mHeader.setReleaseLabel(label);
                if (includeEnd) mFooter.setReleaseLabel(label);
            }

            @Override
            public void setRefreshingLabel(CharSequence label) {
                if (includeStart) mHeader.setRefreshingLabel(label);
                if (includeEnd) mFooter.setRefreshingLabel(label);
            }
        };
    }

    /** The header (pull-down) indicator. */
    public RefreshIndicator getHeadLayout() {
        return mHeader;
    }

    /** The footer (pull-up) indicator. */
    public RefreshIndicator getFootLayout() {
        return mFooter;
    }

    // ---- refreshing ----

    public boolean isRefreshing() {
        return mRefreshing;
    }

    /** Starts a refresh from code, as a pull from the start when the mode allows it. */
    public void setRefreshing() {
        setRefreshing(true);
    }

    /**
     * Starts a refresh from code (the argument only asked the original to animate): from the
     * start when the mode allows a pull down, else from the end when it allows a pull up. The
     * listener is called. Nothing happens while refreshing or when the mode is DISABLED.
     */
    public void setRefreshing(boolean doScroll) {
        if (mRefreshing) {
            return;
        }
        if (mMode.allowsStart() || mMode == Mode.MANUAL_REFRESH_ONLY) {
            startRefresh(true);
        } else if (mMode.allowsEnd()) {
            startRefresh(false);
        }
    }

    /** Ends the refresh in progress and hides the indicators. */
    public void onRefreshComplete() {
        // The library acts only while refreshing and scrolls the indicator back smoothly. This
        // stub always resets and hides both indicators at once, even in the middle of a drag.
        mRefreshing = false;
        mDragging = false;
        mHeader.hide();
        mFooter.hide();
    }

    private void startRefresh(boolean fromStart) {
        mRefreshing = true;
        mDragging = false;
        mCurrentMode = fromStart ? Mode.PULL_FROM_START : Mode.PULL_FROM_END;
        if (fromStart) {
            mFooter.hide();
            mHeader.show(RefreshIndicator.STATE_REFRESHING);
        } else {
            mHeader.hide();
            mFooter.show(RefreshIndicator.STATE_REFRESHING);
        }
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(this);
        } else if (mOnRefreshListener2 != null) {
            if (fromStart) {
                mOnRefreshListener2.onPullDownToRefresh(this);
            } else {
                mOnRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }

    // ---- touch: a plain vertical drag at an edge ----

    private boolean canPull() {
        return isEnabled() && !mRefreshing && (mMode.allowsStart() || mMode.allowsEnd());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While refreshing, this stub passes every touch through to the inner view. The library by
        // default intercepts move events during a refresh, so there the inner view does not
        // scroll.
        if (!canPull()) {
            mDragging = false;
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialX = ev.getX();
                mInitialY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    tryStartDrag(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
            default:
                break;
        }
        return mDragging;
    }

    private void tryStartDrag(MotionEvent ev) {
        float dy = ev.getY() - mInitialY;
        float dx = ev.getX() - mInitialX;
        if (Math.abs(dy) <= mTouchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return;
        }
        if (dy > 0 && mMode.allowsStart() && isReadyForPullStart()) {
            mDragging = true;
            mPullFromStart = true;
        } else if (dy < 0 && mMode.allowsEnd() && isReadyForPullEnd()) {
            mDragging = true;
            mPullFromStart = false;
        }
        if (mDragging) {
            mPastThreshold = false;
            indicator().show(RefreshIndicator.STATE_PULL);
        }
    }

    private RefreshIndicator indicator() {
        return mPullFromStart ? mHeader : mFooter;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canPull()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialX = ev.getX();
                mInitialY = ev.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    tryStartDrag(ev);
                }
                if (mDragging) {
                    // Only the indicator's state changes here. The library also scrolls the header
                    // or footer into view and moves the content with the finger, at the drag
                    // distance divided by FRICTION.
                    float pulled = Math.abs(ev.getY() - mInitialY) / FRICTION;
                    boolean past = pulled >= mThreshold;
                    if (past != mPastThreshold) {
                        mPastThreshold = past;
                        indicator().show(past ? RefreshIndicator.STATE_RELEASE : RefreshIndicator.STATE_PULL);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    mDragging = false;
                    float pulled = Math.abs(ev.getY() - mInitialY) / FRICTION;
                    if (pulled >= mThreshold) {
                        startRefresh(mPullFromStart);
                    } else {
                        indicator().hide();
                    }
                    return true;
                }
                return false;
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    indicator().hide();
                    return true;
                }
                return false;
            default:
                return mDragging;
        }
    }
}
