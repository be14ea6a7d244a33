// Stand-in for the outside library Android-PullToRefresh (com.handmark.pulltorefresh.library, app's fork).
// Own code written from the app's calls: the header / footer strip shown while pulling or refreshing.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A plain indicator: a small spinner (visible only while refreshing) and a label. It is GONE
 * while idle. Built in code, no resources.
 */
public class RefreshIndicator extends LinearLayout implements ILoadingLayout {

    static final int STATE_PULL = 1;
    static final int STATE_RELEASE = 2;
    static final int STATE_REFRESHING = 3;

    private final ProgressBar mProgress;
    private final TextView mLabel;
    private CharSequence mPullLabel;
    private CharSequence mReleaseLabel;
    private CharSequence mRefreshingLabel;
    private int mState;

    public RefreshIndicator(Context context, boolean atStart) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int pad = dp(12);
        setPadding(pad, pad, pad, pad);
        mProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        LayoutParams plp = new LayoutParams(dp(20), dp(20));
        plp.rightMargin = dp(8);
        addView(mProgress, plp);
        mLabel = new TextView(context);
        mLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mLabel.setTextColor(Color.GRAY);
        addView(mLabel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mPullLabel = atStart ? "下拉刷新" : "上拉加载更多";
        mReleaseLabel = atStart ? "松开刷新" : "松开加载更多";
        mRefreshingLabel = "正在加载...";
        // Hidden by GONE while idle; the library's loading layouts stay laid out and are hidden by
        // being scrolled out of view.
        setVisibility(View.GONE);
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Colour of the indicator's text (the fork's name for it). */
    public void setHeadColor(int color) {
        mLabel.setTextColor(color);
    }

    public CharSequence getLabel() {
        return mLabel.getText();
    }

    @Override
    public void setPullLabel(CharSequence label) {
        mPullLabel = label;
        refreshLabel();
    }

    @Override
    public void setReleaseLabel(CharSequence label) {
        mReleaseLabel = label;
        refreshLabel();
    }

    @Override
    public void setRefreshingLabel(CharSequence label) {
        mRefreshingLabel = label;
        refreshLabel();
    }

    void show(int state) {
        mState = state;
        // Only a spinner shows, and only while refreshing; the library's layouts also show an
        // arrow or rotating image while pulling.
        mProgress.setVisibility(state == STATE_REFRESHING ? View.VISIBLE : View.GONE);
        refreshLabel();
        setVisibility(View.VISIBLE);
    }

    void hide() {
        mState = 0;
        setVisibility(View.GONE);
    }

    private void refreshLabel() {
        switch (mState) {
            case STATE_RELEASE:
                mLabel.setText(mReleaseLabel);
                break;
            case STATE_REFRESHING:
                mLabel.setText(mRefreshingLabel);
                break;
            default:
                mLabel.setText(mPullLabel);
                break;
        }
    }
}
