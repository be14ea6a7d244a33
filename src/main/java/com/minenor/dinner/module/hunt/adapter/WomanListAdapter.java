/*
 * Shows a list of UserInfo in a RecyclerView by passing every adapter callback to an
 * AdapterDelegatesManager that owns three row delegates. The adapter keeps one list, and view
 * type, creation and binding all go through the manager with that list, so the delegate used for a
 * position depends on that entry. clear and addAll change the list and then redraw the whole view.
 */
package com.minenor.dinner.module.hunt.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager;
import com.selmetix.data.base.bean.UserInfo;
import com.minenor.dinner.module.hunt.adapter.delegate.WomanHuntNormalDelegate;
import com.minenor.dinner.module.hunt.adapter.delegate.WomanNoOrderDelegate;
import com.minenor.dinner.module.hunt.adapter.delegate.WomanStartOrderDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * The woman list of the man's hunt screen and search; each user is routed by the delegate manager
 * to the first delegate that claims it.
 */
public class WomanListAdapter extends RecyclerView.Adapter {

    private List<UserInfo> items;
    private AdapterDelegatesManager<List<UserInfo>> manager;

    public WomanListAdapter(Activity activity) {
        items = new ArrayList<>();
        manager = new AdapterDelegatesManager<>();
        // Order matters: the no-order delegate takes users without dates before the start-order
        // delegate reads the first date; any other status falls to the plain row.
        manager.addDelegate(new WomanNoOrderDelegate(activity))
                .addDelegate(new WomanStartOrderDelegate(activity))
                .addDelegate(new WomanHuntNormalDelegate(activity));
    }

    @Override
    public int getItemViewType(int position) {
        // The manager asks each delegate, in the order they were added, whether it handles the
        // entry at this position, and returns the view type registered for the first one that
        // does.
        return manager.getItemViewType(items, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return manager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        manager.onBindViewHolder(items, position, holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<UserInfo> getItems() {
        // Returns the live list, not a copy, so rows change only after one of the notify calls.
        return items;
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<UserInfo> data) {
        // A null list throws here, before the view is notified, and an empty list still redraws
        // every row.
        items.addAll(data);
        notifyDataSetChanged();
    }
}
