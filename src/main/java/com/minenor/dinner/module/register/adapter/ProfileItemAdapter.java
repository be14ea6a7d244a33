/*
 * Shows ProfileItem rows in a RecyclerView, each with a title and a value shown either as
 * read-only text or in an EditText. Edits are written back into the shared item list by a
 * TextWatcher kept on each holder. The text before each change is kept in editTextMap so it can be
 * restored when StringFormator.limitText returns true. Row clicks are throttled through the static
 * time field and posted on the default EventBus.
 */
package com.minenor.dinner.module.register.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minenor.dinner.R;
import com.minenor.dinner.module.register.bean.ProfileItem;
import com.minenor.dinner.module.register.event.ProfileItemClickEvent;
import com.minenor.dinner.util.StringFormator;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProfileItemAdapter extends RecyclerView.Adapter<ProfileItemAdapter.ViewHolder> {

    /**
     * Time of the last posted click in ms. It is static, so the one-second throttle is shared by
     * every holder of every adapter.
     */
    public static long time = 0;
    private List<ProfileItem> items;
    /**
     * Text of each editable row just before its latest change, keyed by bound position.
     */
    private SparseArray<String> editTextMap;
    public static final String EDIT_TEXT_TAG = "edit_text_tag";


    public ProfileItemAdapter(List<ProfileItem> items) {
        this.items = items;
        this.editTextMap = new SparseArray<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dinner_item_profile, parent, false));
    }

    /**
     * Binds one row. Each bind removes the holder's previous TextWatcher before an editable row
     * adds its own.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final ProfileItem item = items.get(position);
        // A recycled holder still has the watcher of its previous item. Left attached, the setText
        // below would fire it and write into that old position.
        if (holder.watcher != null) {
            holder.et_value.removeTextChangedListener(holder.watcher);
            holder.watcher = null;
        }
        if (item.isSelect()) {
            holder.et_value.setTag(EDIT_TEXT_TAG);
            holder.tv_value.setVisibility(View.VISIBLE);
            holder.et_value.setVisibility(View.GONE);
            holder.tv_value.setText(item.getValue());

        } else {

            holder.tv_value.setVisibility(View.GONE);
            holder.et_value.setVisibility(View.VISIBLE);
            // Runs before the watcher is attached, so loading the stored value is not taken as an
            // edit.
            holder.et_value.setText(item.getValue());
            holder.watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    String content = s.toString();
                    editTextMap.put(position, content);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // When limitText returns true for the new text with a limit of 12, the text
                    // captured in beforeTextChanged is put back, which runs this watcher again.
                    boolean isOutOfLimit = StringFormator.limitText(s.toString(), 12);
                    if (isOutOfLimit) {
                        holder.et_value.setText(editTextMap.get(position));
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // Writes into the item at the position this row is bound to.
                        ProfileItem profileItem = items.get(position);
                        profileItem.setValue(s.toString());
                        holder.et_value.setSelection(s.toString().length());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            holder.et_value.addTextChangedListener(holder.watcher);
        }
        holder.tv_title.setText(item.getTitle());
        holder.itemView.setTag(R.id.profile_sequence, position);


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_value)
        TextView tv_value;

        @Bind(R.id.tv_title)
        TextView tv_title;

        @Bind(R.id.et_value)
        EditText et_value;

        TextWatcher watcher;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    long current = System.currentTimeMillis();
                    // Posts only if more than 1000 ms have passed since the last posted click.
                    // After a post at t, clicks at t+600 and t+1000 are dropped and t+1001 posts,
                    // since dropped clicks do not update time.
                    if (current - time > 1000) {
                        time = current;
                        EventBus.getDefault().post(new ProfileItemClickEvent(itemView, getAdapterPosition()));
                    }
                }
            });
        }
    }
}
