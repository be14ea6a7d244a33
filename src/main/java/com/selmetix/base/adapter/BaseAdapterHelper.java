/*
 * Holds one recycled list row and the child views found in it, so a QuickAdapter can refill rows
 * without repeating lookups. get either inflates a new row or takes the holder back from a
 * recycled row's tag, then records the current position. The setters return this so that calls
 * chain.
 */
package com.selmetix.base.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The view holder of one QuickAdapter row: finds its views once and knows the row's position.
 */
public class BaseAdapterHelper {

    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;
    private int mPosition;

    private BaseAdapterHelper(View convertView) {
        mConvertView = convertView;
        // The tag is how get finds this holder again when the same View comes back as convertView.
        convertView.setTag(this);
    }

    static BaseAdapterHelper get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        // A recycled convertView must be one this class inflated, or the cast fails; attachToRoot
        // is false because parent is used only for layout params and the list adds the row itself.
        BaseAdapterHelper helper = convertView == null
                ? new BaseAdapterHelper(LayoutInflater.from(context).inflate(layoutId, parent, false))
                : (BaseAdapterHelper) convertView.getTag();
        // Set on every call because one holder serves different rows as the list scrolls.
        helper.mPosition = position;
        return helper;
    }

    View getConvertView() {
        return mConvertView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = mViews.get(viewId);
        // Each id is looked up once and cached; an id absent from the row caches null, so it is
        // searched again on the next call.
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (V) view;
    }

    public int getPosition() {
        return mPosition;
    }

    public BaseAdapterHelper setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public BaseAdapterHelper setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public BaseAdapterHelper setProgress(int viewId, int progress) {
        ProgressBar view = getView(viewId);
        view.setProgress(progress);
        return this;
    }
}
