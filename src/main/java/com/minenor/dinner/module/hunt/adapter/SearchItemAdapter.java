/*
 * Shows the search rows from the list the caller owns, so an edit to an item shows up only after
 * the caller notifies the adapter. Taps go out on EventBus rather than through a callback, and the
 * subscriber uses the position to find the row through getItem.
 */
package com.minenor.dinner.module.hunt.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.minenor.dinner.R;
import com.minenor.dinner.module.hunt.bean.SearchItem;
import com.minenor.dinner.module.hunt.event.SearchItemClickEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Rows of the search form, each a title and the value chosen for it. The list is the caller's
 * own, so its edits show after notifyDataSetChanged. A tap posts SearchItemClickEvent with the
 * row's position and view; the view carries the position as its tag, which the picker result
 * reads back.
 */
public class SearchItemAdapter extends RecyclerView.Adapter<SearchItemAdapter.ViewHolder> {

    private Activity mActivity;
    /**
     * Not copied, so it must stay unchanged during a layout; a removal without notifying can make
     * getItem throw IndexOutOfBoundsException.
     */
    private List<SearchItem> mItems;

    public SearchItemAdapter(Activity activity, List<SearchItem> items) {
        mActivity = activity;
        mItems = items;
    }

    /**
     * Lets the click subscriber get back the row whose position the event carries.
     */
    public SearchItem getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mActivity.getLayoutInflater().inflate(R.layout.dinner_item_search, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SearchItem item = mItems.get(position);
        holder.tv_title.setText(item.getTitle());
        // No choice yet shows "不限", which the list requests treat as no filter.
        String value = item.getValue();
        holder.tv_value.setText(value == null || value.isEmpty() ? "不限" : value);
        // The tag is set again on every bind, so a recycled view always carries its current
        // position.
        holder.itemView.setTag(position);
        // A fresh listener on each bind replaces the old one; it reads the tag at tap time, not
        // the captured position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unboxes the tag, so a view whose tag was not set here would throw
                // NullPointerException.
                EventBus.getDefault().post(new SearchItemClickEvent((Integer) v.getTag(), v));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before any data arrives.
        return mItems == null ? 0 : mItems.size();
    }

    /**
     * Finds both text views once, so binding does not search the row again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_value;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_value = (TextView) itemView.findViewById(R.id.tv_value);
        }
    }
}
