// Stand-in for the outside library SwipeMenuListView (com.baoyz.swipemenulistview).
// Own code written from the app's calls; plain form: no swipe animation.
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A ListView whose rows have a menu made by a {@link SwipeMenuCreator}. A long press on a row, or
 * a swipe to the left over it, shows that row's menu items in a strip over the row's right end.
 * A click on an item calls the {@link OnMenuItemClickListener} with the row's adapter position
 * (headers not counted), the menu and the item's index; the strip closes unless it returns true.
 * Placed in a vertically scrolling parent (unbounded height), it measures to its full height.
 */
public class SwipeMenuListView extends ListView {

    /** Told about a click on a menu item; return true to keep the menu open. */
    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    private SwipeMenuCreator mMenuCreator;
    private OnMenuItemClickListener mOnMenuItemClickListener;
    private AdapterView.OnItemLongClickListener mUserLongClickListener;
    private PopupWindow mMenuWindow;
    private int mOpenPosition = INVALID_POSITION;

    private final int mSwipeSlop;
    private float mDownX;
    private float mDownY;
    private int mDownPosition = INVALID_POSITION;
    private boolean mSwipeHandled;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSwipeSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 3;
        // Unlike the SwipeMenuListView library, where a long press does not open a row's menu,
        // this wraps the app's long-click listener and opens the menu whenever that listener is
        // absent or returns false.
        super.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                if (mUserLongClickListener != null
                        && mUserLongClickListener.onItemLongClick(parent, view, position, id)) {
                    return true;
                }
                return openMenu(position);
            }
        });
    }

    public void setMenuCreator(SwipeMenuCreator creator) {
        mMenuCreator = creator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mOnMenuItemClickListener = listener;
    }

    @Override
    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
        mUserLongClickListener = listener;
    }

    /**
     * Shows the menu of the row at this list position (headers counted, as in the item click
     * callbacks). Returns whether a menu is shown.
     */
    public boolean openMenu(int listPosition) {
        closeMenu();
        int dataPosition = listPosition - getHeaderViewsCount();
        if (mMenuCreator == null || getAdapter() == null || dataPosition < 0
                || listPosition >= getCount() - getFooterViewsCount()) {
            return false;
        }
        final SwipeMenu menu = new SwipeMenu(getContext());
        mMenuCreator.create(menu);
        if (menu.getMenuItems().isEmpty()) {
            return false;
        }
        View row = getChildAt(listPosition - getFirstVisiblePosition());
        View anchor = row != null ? row : this;
        if (anchor.getWindowToken() == null) {
            return false; // not on screen
        }
        LinearLayout strip = buildStrip(menu, dataPosition, row == null ? 0 : row.getHeight());
        strip.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int width = strip.getMeasuredWidth();
        int height = row != null && row.getHeight() > 0 ? row.getHeight() : strip.getMeasuredHeight();
        // The menu is drawn as a focusable PopupWindow over the row's right end, with outside
        // touches allowed so a tap elsewhere closes it. In the library, each row is wrapped so
        // that its content slides aside to reveal the menu. Here the row itself never moves.
        mMenuWindow = new PopupWindow(strip, width, height, true);
        mMenuWindow.setOutsideTouchable(true);
        mMenuWindow.setBackgroundDrawable(new ColorDrawable(0));
        mMenuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mOpenPosition = INVALID_POSITION;
                mMenuWindow = null;
            }
        });
        mOpenPosition = dataPosition;
        mMenuWindow.showAsDropDown(anchor, Math.max(0, anchor.getWidth() - width), -height);
        return true;
    }

    /** Hides the menu shown, if any. */
    public void closeMenu() {
        if (mMenuWindow != null) {
            PopupWindow w = mMenuWindow;
            mMenuWindow = null;
            w.dismiss();
        }
        mOpenPosition = INVALID_POSITION;
    }

    /** Adapter position (headers not counted) of the row whose menu is shown, or -1. */
    public int getOpenedPosition() {
        return mOpenPosition;
    }

    private LinearLayout buildStrip(final SwipeMenu menu, final int dataPosition, int rowHeight) {
        LinearLayout strip = new LinearLayout(getContext());
        strip.setOrientation(LinearLayout.HORIZONTAL);
        int h = rowHeight > 0 ? rowHeight : ViewGroup.LayoutParams.MATCH_PARENT;
        for (int i = 0; i < menu.getMenuItems().size(); i++) {
            SwipeMenuItem item = menu.getMenuItem(i);
            TextView tv = new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setText(item.getTitle());
            tv.setTextColor(item.getTitleColor());
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
            if (item.getBackground() != null) {
                tv.setBackground(item.getBackground());
            }
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            tv.setPadding(pad, pad, pad, pad);
            int w = item.getWidth() > 0 ? item.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
            final int index = i;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean keepOpen = mOnMenuItemClickListener != null
                            && mOnMenuItemClickListener.onMenuItemClick(dataPosition, menu, index);
                    if (!keepOpen) {
                        closeMenu();
                    }
                }
            });
            strip.addView(tv, new LinearLayout.LayoutParams(w, h));
        }
        return strip;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDownPosition = pointToPosition((int) ev.getX(), (int) ev.getY());
                mSwipeHandled = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                if (!mSwipeHandled && mDownPosition != INVALID_POSITION
                        && -dx > mSwipeSlop && Math.abs(dx) > 2 * Math.abs(dy)) {
                    mSwipeHandled = true;
                    openMenu(mDownPosition);
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        closeMenu();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
