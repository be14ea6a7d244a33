/*
 * Shows album photos in a RecyclerView, one row per Photo, loading each image URL into the row's
 * image view over a placeholder. The private and member flags are fixed at construction, and they
 * decide on every bind whether the lock icon shows and whether the image loads with a blur option.
 * Tapping any row posts a PhotoPreviewEvent with the row index and the private flag to the default
 * EventBus. Callers fill the list through replaceAll and can read it back through getItems.
 */
package com.minenor.dinner.module.hunt.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.selmetix.data.base.bean.Photo;
import com.minenor.dinner.R;
import com.minenor.dinner.module.register.event.PhotoPreviewEvent;
import com.minenor.dinner.util.WdImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AlbumItemAdapter extends RecyclerView.Adapter<AlbumItemAdapter.ViewHolder> {

    private List<Photo> items;
    private Context mContext;
    /**
     * Rows are locked only when this is true and isMember is false; both flags stay false with the
     * shorter constructors.
     */
    private boolean isPrivate;
    private boolean isMember;

    public AlbumItemAdapter(Context context) {
        mContext = context;
        items = new ArrayList<>();
    }

    public AlbumItemAdapter(Context context,boolean isPrivate) {
        this(context);
        this.isPrivate = isPrivate;

    }

    public AlbumItemAdapter(Context context,boolean isPrivate,boolean isMember) {
        this(context,isPrivate);
        this.isMember = isMember;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.dinner_item_ta_album, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Each Photo needs a non-null image here, or reading its URL throws.
        String url = items.get(position).getImg().getUrl();

        // Example: isPrivate true with isMember false shows the lock, while isMember true hides
        // it. Both branches set the lock's visibility, so a recycled row never keeps the state of
        // the photo it showed before.
        if(isPrivate&&!isMember){
            holder.iv_lock.setVisibility(View.VISIBLE);
            WdImageLoader.display(mContext, holder.iv, url, R.drawable.dinner_placeholder_bg,new WdImageLoader.BlurOption(false));
        }else{
            holder.iv_lock.setVisibility(View.GONE);
            WdImageLoader.display(mContext, holder.iv, url, R.drawable.dinner_placeholder_bg);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the position captured at bind time; replaceAll triggers a full rebind, so
                // the index keeps matching the list.
                EventBus.getDefault().post(new PhotoPreviewEvent(position, isPrivate));
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A null argument is ignored and the current photos stay; otherwise the list is swapped in
     * place and every row rebinds.
     */
    public void replaceAll(List<Photo> photos) {
        if(photos != null){
            items.clear();
            items.addAll(photos);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made through it skip
     * notifyDataSetChanged.
     */
    public List<Photo> getItems() {
        return items;
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv)
        ImageView iv;

        @Bind(R.id.iv_lock)
        ImageView iv_lock;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills iv and iv_lock from the inflated row, so the row layout must contain both IDs.
            ButterKnife.bind(this, itemView);
        }
    }
}
