/*
 * A padded, centred, single-line text title that switches between two colours on selection and
 * reports where its text actually sits, so an indicator can match the text rather than the whole
 * slot.
 */
package com.minenor.dinner.widget.Indicator.commonnavigator.titles;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.minenor.dinner.widget.Indicator.commonnavigator.abs.IPagerTitleView;

/**
 * Title of a CommonNavigator: a centred one-line TextView shown in the selected colour while its
 * page is current and in the normal colour otherwise.
 */
public class SimplePagerTitleView extends TextView implements IPagerTitleView {

    /**
     * Both start at 0, which is fully transparent, until their setters run; the setters do not
     * repaint the current text.
     */
    protected int mNormalColor;
    protected int mSelectedColor;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // 10 dp of side padding, e.g. 20 px at density 2.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
    }

    @Override
    public void onSelectionFraction(int index, int totalCount, float fraction) {
        // Switches colour only on selection.
    }

    @Override
    public int getContentLeft() {
        // Centres the text in the view: width 120, padding 10 and text 60 give left 30 and right
        // 90.
        return (getWidth() - contentWidth()) / 2;
    }

    @Override
    public int getContentRight() {
        return (getWidth() + contentWidth()) / 2;
    }

    /**
     * Width of the text as drawn, at most the room inside the padding.
     */
    private int contentWidth() {
        CharSequence text = getText();
        int textWidth = text == null ? 0 : (int) getPaint().measureText(text.toString());
        // Text wider than the padded room is ellipsized, so the width is capped: text 150 in a 120
        // view with padding 10 gives 100, with edges 10 and 110. Before layout the width is 0 and
        // so is the result.
        int room = getWidth() - getPaddingLeft() - getPaddingRight();
        return Math.max(0, Math.min(textWidth, room));
    }
}
