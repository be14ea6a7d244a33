/*
 * Shows a user's photos in a RecyclerView and can force each cell to a fixed square size. The
 * privacy and membership flags decide on each bind whether the lock overlay appears and whether
 * the image loads with a blur option; setMember can change membership later and redraws every
 * cell. Tapping a cell posts a PhotoPreviewEvent with the cell index and the privacy flag. The
 * list grows through addAll, is read back through getItems and is emptied with clear.
 */
package com.minenor.dinner.module.hunt.adapter;

import android.app.Activity;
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

public class InfoPhotoAdapter extends RecyclerView.Adapter<InfoPhotoAdapter.ViewHolder> {

    private List<Photo> items;
    private Activity mActivity;
    private LayoutInflater mLayoutInflater;
    /**
     * Placeholder shown while each image loads; every bind passes it to the loader.
     */
    private int resId = R.drawable.dinner_placeholder_bg;
    private boolean isPrivacy;
    private boolean isMember;
    /**
     * Cell side in pixels; the default of 0 keeps the layout's own size.
     */
    private int itemSize;

    public InfoPhotoAdapter(Activity context) {
        mLayoutInflater = context.getLayoutInflater();
        mActivity = context;
        items = new ArrayList<>();
    }

    public InfoPhotoAdapter(Activity context,int itemSize) {
        this(context);
        this.itemSize = itemSize;
    }

    public InfoPhotoAdapter(Activity context,boolean isPrivacy) {
        this(context);
        this.isPrivacy = isPrivacy;
    }
    /**
     * Chains through the four-argument constructor with isMember false, so the privacy flag alone
     * decides locking.
     */
    public InfoPhotoAdapter(Activity context,boolean isPrivacy,int itemSize) {
        this(context,isPrivacy,false,itemSize);
    }

    public InfoPhotoAdapter(Activity context,boolean isPrivacy,boolean isMember) {
        this(context,isPrivacy);
        this.isMember = isMember;
    }

    public InfoPhotoAdapter(Activity context,boolean isPrivacy,boolean isMember,int itemSize) {
        this(context,isPrivacy,isMember);
        this.itemSize = itemSize;
    }


    public void setDefaultPhoto(int resId) {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.dinner_item_infophoto, parent, false);
        // Example: an itemSize of 240 makes each cell 240 by 240 pixels, replacing the layout's
        // own width and height.
        if(itemSize != 0) {
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(itemSize, itemSize);
            view.setLayoutParams(lp);
        }
        return new ViewHolder(view);
    }

    /**
     * Rebinds every cell so the locks and blur follow the new state at once; for example,
     * switching from false to true hides every lock on a private album.
     */
    public void setMember(boolean isMember){
        this.isMember = isMember;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        new ArrayList<>();
        final Photo photo = items.get(position);

        // Locked only when the album is private and the viewer is not a member. Both branches set
        // the overlay's visibility because holders are reused.
        if(isPrivacy&&!isMember){
            holder.ll_lock.setVisibility(View.VISIBLE);
            WdImageLoader.display(mActivity, holder.iv, photo.getImg().getUrl(), resId,new WdImageLoader.BlurOption(true));
        }else{
            holder.ll_lock.setVisibility(View.GONE);
            WdImageLoader.display(mActivity, holder.iv, photo.getImg().getUrl(), resId);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Posts the bind-time index; addAll notifies after appending, so the index stays
                // in line after appends.
                EventBus.getDefault().post(new PhotoPreviewEvent(position,isPrivacy));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addAll(List<Photo> date) {
        items.addAll(date);
        notifyDataSetChanged();

    }
    /**
     * Returns the live list, not a copy.
     */
    public List<Photo> getItems(){
        return items;
    }
    /**
     * Does not notify observers, so the visible cells stay until the next notifying call.
     */
    public void clear(){
        items.clear();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv)
        ImageView iv;

        @Bind(R.id.ll_lock)
        View ll_lock;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


}
