/*
 * Base for list rows. Subclasses supply the layout id, look up their child views once in inflate
 * and bind an item in refresh. The tag lets a recycled row view lead back to its holder, so views
 * are found once and only refresh runs on reuse.
 */
package com.minenor.dinner.netease.nim.uikit.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * One row of a list: made by the adapter through its no-argument constructor, it inflates its
 * layout once (getView, then inflate) and shows an item on each refresh. The row view's tag is
 * the holder.
 */
public abstract class TViewHolder {

    /** The row view, set before inflate. */
    protected View view;
    protected Context context;
    protected BaseAdapter adapter;
    /** Position of the item shown, set before each refresh. */
    protected int position;

    public TViewHolder() {
    }

    /** The row layout. */
    protected abstract int getResId();

    /** Finds the row's views in {@link #view}. */
    public abstract void inflate();

    /** Shows the item. */
    public abstract void refresh(Object item);

    /** Inflates the row layout into {@link #view}, tags it with this holder and calls inflate. */
    public View getView(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false: the parent only supplies layout params, and the list adds the row
        // itself.
        view = inflater.inflate(getResId(), parent, false);
        // Tagged before inflate, so the holder can already be reached from the view while inflate
        // runs.
        view.setTag(this);
        inflate();
        return view;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
