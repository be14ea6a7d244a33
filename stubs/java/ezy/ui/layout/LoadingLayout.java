// Stand-in for the outside library LoadingLayout (ezy.ui.layout.LoadingLayout).
// Own code written from the app's calls: a frame that switches between content / loading / empty / error.
package ezy.ui.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The content is the children declared in the layout (or, for a frame built in code, those added
 * before the first show call). Loading, empty and error views are built in code on first use, or
 * inflated from the layouts given to {@link #setLoading(int)} / {@link #setEmpty(int)}. Only one
 * state is visible at a time; views added later by others (e.g. an overlay) are left alone.
 * The content shows until another state is asked for. A click on the error view (or its retry
 * button) calls the retry listener.
 */
public class LoadingLayout extends FrameLayout {

    private static final int STATE_CONTENT = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_EMPTY = 2;
    private static final int STATE_ERROR = 3;

    private final List<View> mContentViews = new ArrayList<>();
    private boolean mContentFixed;
    private boolean mAddingOwnView;

    private View mLoadingView;
    private View mEmptyView;
    private View mErrorView;
    private int mLoadingLayoutId;
    private int mEmptyLayoutId;

    private ImageView mEmptyImage;
    private TextView mEmptyTextView;
    private int mEmptyImageRes;
    private CharSequence mEmptyText = "暂无数据";
    /**
     * No setter changes mErrorText, and errorView always builds its view in code and never
     * inflates a layout. The library's LoadingLayout has setError and setErrorText for these.
     */
    private CharSequence mErrorText = "加载失败，点击重试";

    private View.OnClickListener mRetryListener;
    private int mState = STATE_CONTENT;

    /**
     * These constructors are the only way to make one in this stub. The library also has static
     * wrap helpers that put a LoadingLayout around an activity, a fragment or a view.
     */
    public LoadingLayout(Context context) {
        super(context);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        fixContent();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (!mContentFixed && !mAddingOwnView) {
            mContentViews.add(child);
        }
    }

    private void fixContent() {
        if (!mContentFixed) {
            mContentFixed = true;
        }
    }

    // ---- settings ----

    /** Layout inflated for the loading state. */
    public LoadingLayout setLoading(int layoutId) {
        if (mLoadingLayoutId != layoutId) {
            removeOwn(mLoadingView);
            mLoadingView = null;
            mLoadingLayoutId = layoutId;
            if (mState == STATE_LOADING) show(STATE_LOADING);
        }
        return this;
    }

    /** Layout inflated for the empty state. */
    public LoadingLayout setEmpty(int layoutId) {
        if (mEmptyLayoutId != layoutId) {
            removeOwn(mEmptyView);
            mEmptyView = null;
            mEmptyImage = null;
            mEmptyTextView = null;
            mEmptyLayoutId = layoutId;
            if (mState == STATE_EMPTY) show(STATE_EMPTY);
        }
        return this;
    }

    /** Picture of the built-in empty view. */
    public LoadingLayout setEmptyImage(int drawableRes) {
        mEmptyImageRes = drawableRes;
        if (mEmptyImage != null) {
            mEmptyImage.setImageResource(drawableRes);
            mEmptyImage.setVisibility(drawableRes != 0 ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    /** Text of the built-in empty view. */
    public LoadingLayout setEmptyText(String text) {
        mEmptyText = text;
        if (mEmptyTextView != null) {
            mEmptyTextView.setText(text);
        }
        return this;
    }

    /** Called when the error view (or its retry button) is clicked. */
    public LoadingLayout setRetryListener(View.OnClickListener listener) {
        mRetryListener = listener;
        return this;
    }

    // ---- states ----

    public void showContent() {
        show(STATE_CONTENT);
    }

    public void showLoading() {
        show(STATE_LOADING);
    }

    public void showEmpty() {
        show(STATE_EMPTY);
    }

    public void showError() {
        show(STATE_ERROR);
    }

    private void show(int state) {
        fixContent();
        mState = state;
        View shown = null;
        if (state == STATE_LOADING) {
            shown = loadingView();
        } else if (state == STATE_EMPTY) {
            shown = emptyView();
        } else if (state == STATE_ERROR) {
            shown = errorView();
        }
        for (View v : mContentViews) {
            v.setVisibility(state == STATE_CONTENT ? View.VISIBLE : View.GONE);
        }
        setOwnVisibility(mLoadingView, shown);
        setOwnVisibility(mEmptyView, shown);
        setOwnVisibility(mErrorView, shown);
    }

    private static void setOwnVisibility(View v, View shown) {
        if (v != null) {
            v.setVisibility(v == shown ? View.VISIBLE : View.GONE);
        }
    }

    // ---- state views ----

    private View loadingView() {
        if (mLoadingView == null) {
            if (mLoadingLayoutId != 0) {
                mLoadingView = LayoutInflater.from(getContext()).inflate(mLoadingLayoutId, this, false);
            } else {
                FrameLayout box = new FrameLayout(getContext());
                ProgressBar bar = new ProgressBar(getContext());
                box.addView(bar, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                mLoadingView = box;
            }
            addOwn(mLoadingView);
        }
        return mLoadingView;
    }

    private View emptyView() {
        if (mEmptyView == null) {
            if (mEmptyLayoutId != 0) {
                mEmptyView = LayoutInflater.from(getContext()).inflate(mEmptyLayoutId, this, false);
            } else {
                LinearLayout box = centredColumn();
                mEmptyImage = new ImageView(getContext());
                if (mEmptyImageRes != 0) {
                    mEmptyImage.setImageResource(mEmptyImageRes);
                } else {
                    mEmptyImage.setVisibility(View.GONE);
                }
                box.addView(mEmptyImage, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                mEmptyTextView = label(mEmptyText);
                box.addView(mEmptyTextView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                mEmptyView = box;
            }
            addOwn(mEmptyView);
        }
        return mEmptyView;
    }

    private View errorView() {
        if (mErrorView == null) {
            LinearLayout box = centredColumn();
            box.addView(label(mErrorText), new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            TextView retry = label("重试");
            retry.setTextColor(Color.DKGRAY);
            int pad = dp(10);
            retry.setPadding(pad * 2, pad, pad * 2, pad);
            retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    retry(v);
                }
            });
            box.addView(retry, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    retry(v);
                }
            });
            mErrorView = box;
            addOwn(mErrorView);
        }
        return mErrorView;
    }

    private void retry(View v) {
        if (mRetryListener != null) {
            mRetryListener.onClick(v);
        }
    }

    private LinearLayout centredColumn() {
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        return box;
    }

    private TextView label(CharSequence text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(Color.GRAY);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setGravity(Gravity.CENTER);
        int pad = dp(8);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    private void addOwn(View v) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp == null) {
            lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        mAddingOwnView = true;
        try {
            addView(v, lp);
        } finally {
            mAddingOwnView = false;
        }
    }

    private void removeOwn(View v) {
        if (v != null) {
            removeView(v);
        }
    }
}
