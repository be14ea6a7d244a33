// Stand-in for the outside library SwipeMenuListView (com.baoyz.swipemenulistview).
// Own code written from the app's calls.
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** One menu button: background, width (px), title, title colour and size (sp). */
public class SwipeMenuItem {

    private final Context mContext;
    private Drawable mBackground;
    private int mWidth;
    private String mTitle;
    private int mTitleColor = 0xFFFFFFFF;
    private int mTitleSize = 14;

    public SwipeMenuItem(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public void setBackground(Drawable background) {
        mBackground = background;
    }

    public Drawable getBackground() {
        return mBackground;
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    public int getWidth() {
        return mWidth;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitleColor(int color) {
        mTitleColor = color;
    }

    public int getTitleColor() {
        return mTitleColor;
    }

    public void setTitleSize(int sp) {
        mTitleSize = sp;
    }

    public int getTitleSize() {
        return mTitleSize;
    }
}
