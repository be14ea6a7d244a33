/*
 * Adapts a list of recent contacts to a ListView, building each row with the TViewHolder class the
 * delegate picks for its position. getView reuses a recycled row when its tag is a holder of that
 * class. Otherwise it makes a new holder, gives it the context and this adapter, and lets it build
 * its view. Either way, the holder is then refreshed with the item. Holders read the callback, the
 * fling flag and the date orders back through this adapter.
 */
package com.minenor.dinner.netease.nim.uikit.recent.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.minenor.dinner.module.message.model.DinnerOrderInfo;
import com.minenor.dinner.netease.nim.uikit.common.adapter.TAdapterDelegate;
import com.minenor.dinner.netease.nim.uikit.common.adapter.TViewHolder;
import com.minenor.dinner.netease.nim.uikit.recent.RecentContactsCallback;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

/**
 * The recent-contacts list: one RecentViewHolder row per contact, of the class the delegate
 * names. It works on the caller's lists as they are (the caller changes them and calls
 * notifyDataSetChanged); the rows read the date orders from {@link #getDinnerOrderInfos}.
 */
public class RecentContactAdapter extends BaseAdapter {

    private final Context context;
    private final LayoutInflater inflater;
    private final List<RecentContact> items;
    private final TAdapterDelegate delegate;
    private final ArrayList<DinnerOrderInfo> dinnerOrderInfos;
    /** Holder classes in the order first met; the index is the view type. */
    private final List<Class<? extends TViewHolder>> holderClasses = new ArrayList<Class<? extends TViewHolder>>();
    private RecentContactsCallback callback;
    private boolean mutable;

    public RecentContactAdapter(Context context, List<RecentContact> items, TAdapterDelegate delegate,
                                ArrayList<DinnerOrderInfo> dinnerOrderInfos) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.delegate = delegate;
        this.dinnerOrderInfos = dinnerOrderInfos;
    }

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    public RecentContactsCallback getCallback() {
        return callback;
    }

    /** The date orders the rows show buttons for (the caller's list). */
    public ArrayList<DinnerOrderInfo> getDinnerOrderInfos() {
        return dinnerOrderInfos;
    }

    /**
     * True while the list flings: rows then leave out avatar loading. When the fling ends the
     * rows on screen are shown again in full.
     */
    public void onMutable(boolean mutable) {
        boolean wasMutable = this.mutable;
        this.mutable = mutable;
        // Redraws only when a fling ends (true, then false), so rows that reset their avatars
        // while flinging load them again; any other change redraws nothing.
        if (wasMutable && !mutable) {
            notifyDataSetChanged();
        }
    }

    public boolean isMutable() {
        return mutable;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // An out-of-range position gives null instead of throwing.
        return position >= 0 && position < getCount() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // A ListView needs at least one view type, even when the delegate reports none.
        return Math.max(1, delegate.getViewTypeCount());
    }

    @Override
    public int getItemViewType(int position) {
        Class<? extends TViewHolder> holderClass = delegate.viewHolderAtPosition(position);
        // Classes met in the order A, B, A get the types 0, 1, 0.
        int type = holderClasses.indexOf(holderClass);
        if (type < 0) {
            // The list only grows, so the delegate must never name more classes than its
            // getViewTypeCount, since a ListView view type must stay below that count.
            holderClasses.add(holderClass);
            type = holderClasses.size() - 1;
        }
        return type;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // False makes the ListView ask isEnabled for each row.
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return delegate.enabled(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Class<? extends TViewHolder> holderClass = delegate.viewHolderAtPosition(position);
        TViewHolder holder;
        // A recycled view is reused only if its tag is a holder of exactly this class; a row of
        // any other class is built anew.
        if (convertView != null && holderClass.isInstance(convertView.getTag())) {
            holder = (TViewHolder) convertView.getTag();
        } else {
            try {
                // The class needs a no-argument constructor the adapter can reach; otherwise the
                // row cannot be made and an IllegalStateException is thrown.
                holder = holderClass.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("cannot make " + holderClass, e);
            }
            holder.setContext(context);
            holder.setAdapter(this);
            convertView = holder.getView(inflater, parent);
        }
        // Runs for reused and new holders alike, so every row shows its current position and item.
        holder.setPosition(position);
        holder.refresh(getItem(position));
        return convertView;
    }
}
