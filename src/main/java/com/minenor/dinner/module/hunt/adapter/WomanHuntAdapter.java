/*
 * Shows a list of women through one adapter delegate that picks the row type and binds each row.
 * The list belongs to this adapter and changes only through replaceAll, which redraws the whole
 * list.
 */
package com.minenor.dinner.module.hunt.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager;
import com.selmetix.data.base.bean.UserInfo;
import com.minenor.dinner.module.hunt.adapter.delegate.WomanHuntNormalDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain list of women (avatar, name, age, job and abode), each row posting an item click.
 */
public class WomanHuntAdapter extends RecyclerView.Adapter {

    private List<UserInfo> items;
    /**
     * Delegates view type, holder creation and binding to the registered delegates, all against
     * the same items list.
     */
    private AdapterDelegatesManager<List<UserInfo>> manager;

    public WomanHuntAdapter(Activity activity) {
        items = new ArrayList<>();
        manager = new AdapterDelegatesManager<>();
        // Only one delegate is added, so every row gets the normal layout.
        manager.addDelegate(new WomanHuntNormalDelegate(activity));
    }

    @Override
    public int getItemViewType(int position) {
        // The manager picks the type by asking each delegate whether it handles this item.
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
        // Never null, since the list is created in the constructor.
        return items.size();
    }

    /**
     * Copies the entries into the adapter's own list and redraws everything; a null argument
     * throws NullPointerException after the list has already been cleared.
     */
    public void replaceAll(List<UserInfo> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }
}
