/*
 * Gives the guide library a Component: a padded text view built from the hint, which the anchor,
 * fit and offset getters place next to the target. The close event is stored at construction and
 * posted on the default EventBus when the text is tapped, so whoever is registered for that event
 * type decides what closing does.
 */
package com.minenor.dinner.module.hunt.guide;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blog.www.guideview.Component;
import com.minenor.dinner.util.DensityUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * A bubble above a button of a row of the woman's hunt list. A tap on it posts the close event,
 * which closes the guide through the list adapter.
 */
public class BubbleGuideComponent implements Component {

    private final String mHint;
    private final Object mCloseEvent;

    public BubbleGuideComponent(String hint, Object closeEvent) {
        mHint = hint;
        mCloseEvent = closeEvent;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        Context context = inflater.getContext();
        // pad / 2 uses integer division, so an odd pixel pad such as 17 gives 8 px at top and
        // bottom and 17 px on each side.
        int pad = DensityUtil.dip2px(context, 8);

        TextView tip = new TextView(context);
        tip.setText(mHint);
        tip.setTextColor(Color.WHITE);
        tip.setTextSize(14);
        tip.setPadding(pad, pad / 2, pad, pad / 2);
        tip.setBackgroundColor(Color.parseColor("#CC000000"));
        tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same event instance is posted on every tap, so a handler must cope with
                // receiving it more than once.
                EventBus.getDefault().post(mCloseEvent);
            }
        });
        return tip;
    }

    @Override
    public int getAnchor() {
        return Component.ANCHOR_TOP;
    }

    @Override
    public int getFitPosition() {
        return Component.FIT_END;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return -5;
    }
}
