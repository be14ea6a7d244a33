/*
 * Shows photos being uploaded, one row per UploadPhoto, and reflects each photo's upload state.
 * convert sets the visibility of the progress bar, status text and delete button from
 * getUploadState. It then loads the image from the uploaded URL through Universal Image Loader
 * with shared options. The owner updates an item's state or progress and then calls
 * updateProgress, onUploadSuccess or onUploadError, each of which rebinds every row. A retry tap
 * on a failed upload goes to the listener set through setOnUploadErrorClickListener.
 */
package com.minenor.dinner.module.mine.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.selmetix.base.adapter.BaseAdapterHelper;
import com.selmetix.base.adapter.QuickAdapter;
import com.minenor.dinner.R;
import com.minenor.dinner.base.bean.UploadPhoto;

import java.util.List;

public class CertAdapter extends QuickAdapter<UploadPhoto> {

    /**
     * The options are shared by all instances: memory and disk caching, EXIF orientation applied,
     * RGB_565 at 2 bytes per pixel instead of 4 for ARGB_8888, and exact scaling to the view.
     */
    public static DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
            .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.EXACTLY)
            .build();

    private OnUploadErrorClickListener onUploadErrorClickListener;

    public CertAdapter(Context context, int itemViewLayout) {
        super(context, itemViewLayout);
    }

    @Override
    protected void convert(final BaseAdapterHelper helper, final UploadPhoto item) {
        helper.setOnClickListener(R.id.iv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        helper.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops this row's item through the base adapter's remove; the upload state is not
                // checked first.
                remove(item);
            }
        });

        // Upload states: 0 hides progress and status, 1 clears the retry listener and shows
        // delete, 2 shows the retry text, 3 shows progress. State 1 also hides
        // tv_upload_state.
        switch (item.getUploadState()) {
            // A state outside 0 to 3 changes none of these views, so a recycled row keeps whatever
            // its previous binding set.
            case 0:
                helper.getView(R.id.progress_bar).setVisibility(View.GONE);
                helper.getView(R.id.tv_upload_state).setVisibility(View.GONE);
                break;
            case 1:
                helper.getView(R.id.progress_bar).setVisibility(View.GONE);
                helper.setOnClickListener(R.id.tv_upload_state, null);
                helper.getView(R.id.tv_upload_state).setVisibility(View.GONE);
                helper.getView(R.id.iv_delete).setVisibility(View.VISIBLE);
                break;

            case 2:
                helper.getView(R.id.progress_bar).setVisibility(View.GONE);
                helper.getView(R.id.tv_upload_state).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_upload_state, "上传失败,点击重试");
                helper.setOnClickListener(R.id.tv_upload_state, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Calls the listener with no null check, so it must be set before any row
                        // in state 2 can be tapped.
                        onUploadErrorClickListener.onUploadErrorClick(item);
                    }
                });
                break;
            case 3:
                helper.getView(R.id.progress_bar).setVisibility(View.VISIBLE);
                // The bar shows the item's own progress value, refreshed each time updateProgress
                // rebinds.
                helper.setProgress(R.id.progress_bar, item.getProgress());
                helper.getView(R.id.tv_upload_state).setVisibility(View.GONE);
                break;
        }

        // The image view is tagged with the row position, and the image loads from getUploadedUrl
        // on every bind, whatever the upload state.
        ImageView iv = helper.getView(R.id.iv);
        iv.setTag(helper.getPosition());
        ImageLoader.getInstance().displayImage(item.getUploadedUrl(), iv, imageOptions);
    }



    @Override
    public void addAll(List<UploadPhoto> elem) {
        data.addAll(elem);
        notifyDataSetChanged();
    }

    public void setOnUploadErrorClickListener(OnUploadErrorClickListener onUploadErrorClickListener) {
        this.onUploadErrorClickListener = onUploadErrorClickListener;
    }

    /**
     * Only rebinds; the caller must change the item's progress or state before calling, because
     * convert reads both from the item.
     */
    public void updateProgress() {
        notifyDataSetChanged();
    }

    /**
     * Same rebind as updateProgress. The item's state must already be set, for example to 1, so
     * that the delete button shows.
     */
    public void onUploadSuccess() {
        notifyDataSetChanged();
    }

    /**
     * Same rebind. The item's state must already be 2 for the retry text and its click handler to
     * appear.
     */
    public void onUploadError() {
        notifyDataSetChanged();
    }

    /**
     * Implemented by the owner to restart an upload for the photo whose retry text was tapped.
     */
    public interface OnUploadErrorClickListener {

        void onUploadErrorClick(UploadPhoto uploadPhoto);

    }


}
