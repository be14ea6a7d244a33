/*
 * Shows text inside a vertical layout. When the text takes more than five lines, it is cut to five
 * and a toggle below it expands or collapses it. setDesc resets the state and shows the text in
 * full. The first onMeasure with a real width then counts the lines and, only if there are more
 * than five, shows the toggle and measures again. The toggle then flips mExpanded, and applyState
 * sets the line limit and the toggle label.
 */
package com.minenor.dinner.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 可折叠文本: shows a text; when it runs over a few lines it is cut to them and a "全文" toggle below
 * expands it ("收起" collapses it again).
 */
public class CollapsibleTextView extends LinearLayout {

    /**
     * Text that takes more than this many lines at the measured width gets the toggle.
     */
    private static final int COLLAPSED_LINES = 5;

    private TextView mContent;
    private TextView mToggle;
    /**
     * Whether the full text is shown; setDesc resets it to false.
     */
    private boolean mExpanded = false;
    /**
     * Set by setDesc and cleared by the first measure with a real width, so lines are counted once
     * per text.
     */
    private boolean mNeedLineCheck = false;

    public CollapsibleTextView(Context context) {
        super(context);
        init();
    }

    public CollapsibleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CollapsibleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        mContent = new TextView(getContext());
        mContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mContent.setTextColor(Color.parseColor("#333333"));
        addView(mContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mToggle = new TextView(getContext());
        mToggle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mToggle.setTextColor(Color.parseColor("#576B95"));
        // 4dp of top padding, so 12px at density 3.
        mToggle.setPadding(0, (int) (4 * getResources().getDisplayMetrics().density), 0, 0);
        mToggle.setVisibility(GONE);
        mToggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the line limit and the label change; visibility was settled in onMeasure.
                mExpanded = !mExpanded;
                applyState();
            }
        });
        addView(mToggle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows desc, cut to a few lines with a "全文" toggle when it is longer. layoutHost is the view
     * laid out again for the new text (callers pass this view).
     */
    public void setDesc(CharSequence desc, View layoutHost, TextView.BufferType bufferType) {
        // The line limit is lifted and the toggle hidden, so the next measure sees the whole text
        // and its true line count.
        mExpanded = false;
        mNeedLineCheck = true;
        mToggle.setVisibility(GONE);
        mContent.setMaxLines(Integer.MAX_VALUE);
        mContent.setText(desc, bufferType);
        (layoutHost != null ? layoutHost : this).requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A measured width of 0 would give a line count that means nothing, so the check waits for
        // a measure with a real width.
        if (mNeedLineCheck && mContent.getMeasuredWidth() > 0) {
            // The first measure after setDesc lays the text out in full, so its line count is known.
            mNeedLineCheck = false;
            // Example: 7 lines means the toggle is shown and the text is cut to 5 lines, labelled
            // "全文". With 5 lines or fewer, the toggle stays GONE.
            if (mContent.getLineCount() > COLLAPSED_LINES) {
                mToggle.setVisibility(VISIBLE);
                applyState();
                // Measuring again is required because the line limit and the toggle's visibility
                // changed after the first measure.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    private void applyState() {
        mContent.setMaxLines(mExpanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        mToggle.setText(mExpanded ? "收起" : "全文");
    }
}
