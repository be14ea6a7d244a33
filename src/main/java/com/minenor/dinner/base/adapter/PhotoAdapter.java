/*
 * Keeps its own list of tiles and redraws the whole grid after every change. Each tile binds
 * either as the add tile (empty path) or as a photo loaded with Glide. Taps call no listener; they
 * post events, and the subscriber reads the tile at the reported position from getData(). Those
 * positions index this list with the add tile counted.
 */
package com.minenor.dinner.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.minenor.dinner.R;
import com.minenor.dinner.base.bean.UploadPhoto;
import com.minenor.dinner.module.register.event.AddPhotoEvent;
import com.minenor.dinner.module.register.event.PhotoPreviewEvent;
import com.minenor.dinner.module.register.event.PhotoRemoveEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of photos being picked or shown, with an "add" tile (an UploadPhoto without a path). Taps
 * are posted on EventBus for the screen to handle: the add tile posts an AddPhotoEvent, a photo a
 * PhotoPreviewEvent with its adapter position, and a photo's remove badge a PhotoRemoveEvent with
 * its position. Both events carry isPublic (the album the grid shows) where they have room for it.
 * With deleteInPreview the photos have no remove badge (they are deleted from the preview screen
 * instead). A photo the server rejected (setNo(true)) shows the "not approved" mark.
 */
public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.ViewHolder> {

    private final Context mContext;
    private final boolean isPublic;
    private final boolean deleteInPreview;
    /**
     * Holds the add tile and the photos together, so positions count the add tile. After
     * addFirst(add tile) and two photos, the photos sit at 1 and 2.
     */
    private final List<UploadPhoto> mData = new ArrayList<UploadPhoto>();

    public PhotoAdapter(Context context, boolean isPublic) {
        this(context, isPublic, false);
    }

    public PhotoAdapter(Context context, boolean isPublic, boolean deleteInPreview) {
        this.mContext = context;
        this.isPublic = isPublic;
        this.deleteInPreview = deleteInPreview;
    }

    public void add(UploadPhoto photo) {
        mData.add(photo);
        // notifyDataSetChanged rebinds every tile, so changes show without item animations.
        notifyDataSetChanged();
    }

    public void addFirst(UploadPhoto photo) {
        mData.add(0, photo);
        notifyDataSetChanged();
    }

    /**
     * A null list is ignored; an empty list still triggers a redraw.
     */
    public void addAll(List<UploadPhoto> photos) {
        if (photos != null) {
            mData.addAll(photos);
            notifyDataSetChanged();
        }
    }

    /**
     * Removes the tile at position; a position outside the list is ignored.
     */
    public void remove(int position) {
        if (position >= 0 && position < mData.size()) {
            mData.remove(position);
            notifyDataSetChanged();
        }
    }

    public void remove(UploadPhoto photo) {
        // Uses List.remove(Object), dropping the first element equal to photo; the grid is redrawn
        // only when something was removed.
        if (mData.remove(photo)) {
            notifyDataSetChanged();
        }
    }

    /**
     * The first photo whose id (String.valueOf(getResId())) is id, or null. The add tile is never
     * returned.
     */
    public UploadPhoto find(String id) {
        if (id == null) {
            return null;
        }
        for (UploadPhoto photo : mData) {
            // Compares as text. For example, id "42" matches resId 42, but "042" does not.
            if (!isAddTile(photo) && id.equals(String.valueOf(photo.getResId()))) {
                return photo;
            }
        }
        return null;
    }

    /**
     * The adapter's own list, add tile included: changes to it show after notifyDataSetChanged().
     */
    public List<UploadPhoto> getData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dinner_item_photo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        UploadPhoto photo = mData.get(position);
        if (isAddTile(photo)) {
            // Cancels any Glide load still pending for this recycled view, so a photo's late load
            // cannot overwrite the add icon.
            Glide.clear(holder.iv_photo);
            if (photo.getResId() != 0) {
                holder.iv_photo.setImageResource(photo.getResId());
            } else {
                // resId 0 means no icon; the image is cleared so a recycled photo does not remain
                // visible.
                holder.iv_photo.setImageDrawable(null);
            }
            holder.iv_remove.setVisibility(View.GONE);
            holder.tv_no.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AddPhotoEvent event = new AddPhotoEvent();
                    event.setPublic(isPublic);
                    EventBus.getDefault().post(event);
                }
            });
            // A recycled holder may carry a photo's remove listener, so it is cleared here.
            holder.iv_remove.setOnClickListener(null);
            return;
        }

        Glide.with(mContext).load(photo.getPath()).centerCrop().into(holder.iv_photo);
        // Both marks are set on every bind because holders are reused between tiles with different
        // states.
        holder.iv_remove.setVisibility(deleteInPreview ? View.GONE : View.VISIBLE);
        holder.tv_no.setVisibility(photo.isNo() ? View.VISIBLE : View.GONE);
        // The position is read at tap time, so taps stay right after tiles are added or removed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time. If the tile is being removed or the layout is pending,
                // NO_POSITION is returned and the tap is dropped.
                int current = holder.getAdapterPosition();
                if (current != RecyclerView.NO_POSITION) {
                    EventBus.getDefault().post(new PhotoPreviewEvent(current, isPublic));
                }
            }
        });
        holder.iv_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int current = holder.getAdapterPosition();
                if (current != RecyclerView.NO_POSITION) {
                    // PhotoRemoveEvent carries only the position, not isPublic.
                    EventBus.getDefault().post(new PhotoRemoveEvent(current));
                }
            }
        });
    }

    private static boolean isAddTile(UploadPhoto photo) {
        // A null or empty path marks the add tile. A photo built with an empty path is therefore
        // treated as the add tile too.
        return TextUtils.isEmpty(photo.getPath());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        final ImageView iv_photo;
        final View iv_remove;
        final View tv_no;

        ViewHolder(View itemView) {
            super(itemView);
            iv_photo = (ImageView) itemView.findViewById(R.id.iv_photo);
            iv_remove = itemView.findViewById(R.id.iv_remove);
            tv_no = itemView.findViewById(R.id.tv_no);
        }
    }
}
