/*
 * Shows a list of strings, one row each, with the text placed at a fixed gravity. Clicks report
 * the row position to one optional listener. The list given is kept as is, so later changes to it
 * show only after a notify call.
 */
package com.minenor.dinner.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.minenor.dinner.R;

import java.util.List;

/**
 * List of texts, one line each, for the item dialogs. The texts sit at the given gravity
 * (Gravity.CENTER unless another is given, e.g. Gravity.LEFT (3) for a list to read); a tap
 * reports the position to the listener.
 */
public class StringItemAdapter extends RecyclerView.Adapter<StringItemAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Context mContext;
    /**
     * The caller's list is kept without a copy; null counts as an empty list.
     */
    private final List<String> mData;
    private final int mGravity;
    /**
     * May be set or replaced at any time; taps made while it is null are ignored.
     */
    private OnItemClickListener mListener;

    public StringItemAdapter(Context context, List<String> data) {
        this(context, data, Gravity.CENTER);
    }

    public StringItemAdapter(Context context, List<String> data, int gravity) {
        this.mContext = context;
        this.mData = data;
        this.mGravity = gravity;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dinner_item_string, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Never reached with a null list, because getItemCount returns 0 then.
        holder.tv_item.setText(mData.get(position));
        // Always adds vertical centring. For example, Gravity.LEFT (3) | CENTER_VERTICAL (16)
        // gives 19, while CENTER (17) | 16 stays 17.
        holder.tv_item.setGravity(mGravity | Gravity.CENTER_VERTICAL);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position at tap time, not the bound position, so rows stay correct
                // after the list changes.
                int current = holder.getAdapterPosition();
                if (mListener != null && current != RecyclerView.NO_POSITION) {
                    mListener.onItemClick(current);
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        final TextView tv_item;

        ViewHolder(View itemView) {
            super(itemView);
            tv_item = (TextView) itemView.findViewById(R.id.tv_item);
        }
    }
}
