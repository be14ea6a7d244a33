/*
 * Shows ExtendProfileItem rows in a RecyclerView, each with a title and an action label taken from
 * the item. Tapping the action label, not the whole row, posts an ExtendProfileItemClickEvent
 * carrying that row's item to the default EventBus, which leaves the response to its subscribers.
 * The contents change only through replaceAll.
 */
package com.minenor.dinner.module.hunt.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minenor.dinner.R;
import com.minenor.dinner.module.hunt.bean.ExtendProfileItem;
import com.minenor.dinner.module.hunt.event.ExtendProfileItemClickEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ExtendProfileAdapter extends RecyclerView.Adapter<ExtendProfileAdapter.ViewHolder> {

    private List<ExtendProfileItem> items;
    private Activity mActivity;

    public ExtendProfileAdapter(Activity context) {
        mActivity = context;
        items = new ArrayList<>();
    }

    @Override
    public ExtendProfileAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExtendProfileAdapter.ViewHolder(mActivity.getLayoutInflater().inflate(R.layout.dinner_item_extendprofile, parent, false));
    }

    @Override
    public void onBindViewHolder(final ExtendProfileAdapter.ViewHolder holder, final int position) {
        // Captured as final so the click listener posts exactly the object bound here.
        final ExtendProfileItem item = items.get(position);

        holder.tv_title.setText(item.getTitle());
        holder.tv_oper.setText(item.getOper());

        // Each bind sets a new listener, so a recycled view posts its current item and not the one
        // it showed before.
        holder.tv_oper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                EventBus.getDefault().post(new ExtendProfileItemClickEvent(item));
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces the contents in place without calling notifyDataSetChanged, so a list already on
     * screen changes only after some other notify; a null argument throws in addAll after the list
     * has already been cleared.
     */
    public void replaceAll(List<ExtendProfileItem> items) {
        this.items.clear();
        this.items.addAll(items);

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Bind(R.id.tv_oper)
        TextView tv_oper;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
