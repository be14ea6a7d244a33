/*
 * Builds the guide's view as a vertical column centered on its horizontal axis: the hint text on
 * top and a padded close label beneath it, both wrap_content. All spacing comes from one 12 dp
 * value converted to pixels. The anchor, fit and offset getters tell the guide library to place
 * the column below its target and aligned to the target's end. The close event is fixed at
 * construction and posted on the default EventBus on every tap of the label.
 */
package com.minenor.dinner.module.hunt.guide;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blog.www.guideview.Component;
import com.minenor.dinner.util.DensityUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * A first-visit guide below its target: a hint and a "got it" control. The guide takes no outside
 * touches, so the control is the way out; it posts the close event, whose handler dismisses the
 * guide and remembers it was shown.
 */
public class HintGuideComponent implements Component {

    private final String mHint;
    private final Object mCloseEvent;

    public HintGuideComponent(String hint, Object closeEvent) {
        mHint = hint;
        mCloseEvent = closeEvent;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        Context context = inflater.getContext();
        // Everything derives from pad: the column has pad on every side, and the label has pad * 2
        // on its sides, pad / 2 above and below, and a top margin of pad. With pad = 25 px that
        // gives 50 px and 12 px on the label.
        int pad = DensityUtil.dip2px(context, 12);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setPadding(pad, pad, pad, pad);

        TextView tip = new TextView(context);
        tip.setText(mHint);
        tip.setTextColor(Color.WHITE);
        tip.setTextSize(16);
        tip.setGravity(Gravity.CENTER);
        // wrap_content: a default (match_parent) child of a wrap_content column takes the button's width and is cut
        layout.addView(tip, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        TextView close = new TextView(context);
        close.setText("我知道了");
        close.setTextColor(Color.WHITE);
        close.setTextSize(15);
        close.setGravity(Gravity.CENTER);
        close.setPadding(pad * 2, pad / 2, pad * 2, pad / 2);
        close.setBackgroundColor(Color.parseColor("#FF5185"));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = pad;
        // Added after the hint, so the label is the lower child of the vertical column.
        layout.addView(close, params);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(mCloseEvent);
            }
        });
        return layout;
    }

    @Override
    public int getAnchor() {
        return Component.ANCHOR_BOTTOM;
    }

    @Override
    public int getFitPosition() {
        return Component.FIT_END; // both targets sit at the right edge: ending with them keeps the hint on the screen
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 10;
    }
}
