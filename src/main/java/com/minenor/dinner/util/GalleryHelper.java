/*
 * A thin layer over the GalleryFinal picker and camera, plus a preview launcher for UploadPhoto
 * lists. Picker calls either hand a caller-supplied callback straight to GalleryFinal or wrap a
 * PhotoAdapter in ResultCallback. ResultCallback appends the picked photos to the adapter and
 * trims it back when it passes nine items. getMaxPhotoCount computes how many more photos may be
 * picked against that limit. doPhotoRemove removes an entry while keeping a given photo at the
 * front. Gallery calls use request code 100, and camera calls use 101.
 */
package com.minenor.dinner.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.minenor.dinner.base.activity.PhotoPreviewActivity;
import com.minenor.dinner.base.adapter.PhotoAdapter;
import com.minenor.dinner.base.bean.PhotoPreview;
import com.minenor.dinner.base.bean.UploadPhoto;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class GalleryHelper {

    /**
     * Builds the preview list off the main thread and starts PhotoPreviewActivity once the whole
     * list is ready. The photos, the start position and the delete-button flag go in as extras.
     * position is passed through unchanged, even though entries with empty paths are dropped from
     * the list.
     */
    public static void preview(final Context context, List<UploadPhoto> uploadPhotos, final int position, final Boolean showDeleteBtn) {

        Observable.from(uploadPhotos).filter(new Func1<UploadPhoto, Boolean>() {
            @Override
            public Boolean call(UploadPhoto uploadPhoto) {
                // Only entries with a non-empty path reach the preview.
                return !TextUtils.isEmpty(uploadPhoto.getPath());
            }
        }).map(new Func1<UploadPhoto, PhotoPreview>() {
            @Override
            public PhotoPreview call(UploadPhoto uploadPhoto) {
                PhotoPreview photoPreview = new PhotoPreview();
                photoPreview.setPath(uploadPhoto.getPath());
                photoPreview.setResId(uploadPhoto.getResId());
                return photoPreview;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PhotoPreview>() {

                    // Collects the items from onNext. The list belongs to this subscriber, so each
                    // preview call starts with an empty list.
                    private ArrayList<PhotoPreview> previews = new ArrayList<PhotoPreview>();
                    @Override
                    public void onCompleted() {

                        // observeOn puts this on the main thread, and it runs after every item has
                        // been added, so the activity receives the full list.
                        Intent intent = new Intent(context, PhotoPreviewActivity.class);
                        intent.putExtra("extra_key_photos", previews);
                        intent.putExtra("extra_key_position", position);
                        intent.putExtra("extra_show_delete_btn", showDeleteBtn);

                        context.startActivity(intent);

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(PhotoPreview photoPreview) {
                        previews.add(photoPreview);
                    }
                });

    }

    /**
     * Opens multi-select with at most maxPhotoCount picks. Results go to the caller's callback
     * under request code 100.
     */
    public static void multiOpenGallery(final int maxPhotoCount, GalleryFinal.OnHanlderResultCallback callback) {
        // 配置功能
        FunctionConfig functionConfig = new FunctionConfig.Builder()
                .setMutiSelectMaxSize(maxPhotoCount)
                .build();
        // 打开图片列表界面
        GalleryFinal.openGalleryMuti(100, functionConfig, callback);


    }

    /**
     * Same as the callback overload, but ResultCallback appends the results to photoAdapter.
     */
    public static void multiOpenGallery(final int maxPhotoCount, final PhotoAdapter photoAdapter) {

        ResultCallback callback = new ResultCallback(photoAdapter);

        // 配置功能
        FunctionConfig functionConfig = new FunctionConfig.Builder()
                .setMutiSelectMaxSize(maxPhotoCount)
                .build();

        // 打开图片列表界面
        GalleryFinal.openGalleryMuti(100, functionConfig, callback);
    }

    public static void openCamera(boolean isShowCrop, GalleryFinal.OnHanlderResultCallback callback) {
        // Without crop, a config turns off both crop and edit. With crop, GalleryFinal's default
        // config is used.
        if (!isShowCrop) {
            FunctionConfig functionConfig = new FunctionConfig.Builder()
                    .setEnableCrop(false)
                    .setEnableEdit(false)
                    .build();

            GalleryFinal.openCamera(101, functionConfig, callback);
        } else {
            GalleryFinal.openCamera(101, callback);
        }
    }

    /**
     * Camera variant whose result ResultCallback appends to photoAdapter. The crop switch works as
     * in the other overload.
     */
    public static void openCamera(boolean isShowCrop, final PhotoAdapter photoAdapter) {
        ResultCallback callback = new ResultCallback(photoAdapter);

        if (!isShowCrop) {
            FunctionConfig functionConfig = new FunctionConfig.Builder()
                    .setEnableCrop(false)
                    .setEnableEdit(false)
                    .build();

            GalleryFinal.openCamera(101, functionConfig, callback);
        } else {
            GalleryFinal.openCamera(101, callback);
        }
    }

    public static void singleOpenGallery(GalleryFinal.OnHanlderResultCallback callback) {
        GalleryFinal.openGallerySingle(100, callback);
    }

    /**
     * Remaining picks against a limit of nine. With photoCount 3 it gives 7 when isAddPhotoType is
     * true (9 - 3 + 1) and 6 otherwise. No lower bound is applied, so large counts give zero or a
     * negative number.
     */
    public static int getMaxPhotoCount(int photoCount, boolean isAddPhotoType) {
        int maxPhotoCount = 9;

        if (isAddPhotoType) {
            maxPhotoCount = maxPhotoCount - photoCount + 1;
        } else {
            maxPhotoCount = maxPhotoCount - photoCount;
        }
        return maxPhotoCount;
    }


    /**
     * Removes the entry at position, puts mPhoto back at index 0 if the adapter no longer holds
     * it, then redraws the whole list. For example, removing index 2 from [A, B, C] with mPhoto A
     * leaves [A, B], while with mPhoto X it gives [X, A, B].
     */
    public static void doPhotoRemove(PhotoAdapter mPhotoAdapter, UploadPhoto mPhoto, int position) {
        mPhotoAdapter.remove(position);

        if (!mPhotoAdapter.getData().contains(mPhoto)) {
            mPhotoAdapter.getData().add(0, mPhoto);
        }
        mPhotoAdapter.notifyDataSetChanged();
    }


    /**
     * Turns a GalleryFinal result into adapter items. Each non-GIF pick is appended as an
     * UploadPhoto that keeps its photo id.
     */
    public static class ResultCallback implements GalleryFinal.OnHanlderResultCallback {
        private PhotoAdapter photoAdapter;

        public ResultCallback(PhotoAdapter photoAdapter) {
            this.photoAdapter = photoAdapter;
        }

        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            for (PhotoInfo bean : resultList) {
                String path = bean.getPhotoPath();

                // Paths ending in ".gif" are skipped. The check is case-sensitive, so ".GIF"
                // passes.
                if (!path.endsWith(".gif")) {
                    UploadPhoto uploadPhoto = new UploadPhoto(path);
                    uploadPhoto.setResId(bean.getPhotoId());
                    photoAdapter.add(uploadPhoto);
                }
            }

            // Only the first item is dropped. Nine items plus one pick gives 10, and dropping one
            // returns the adapter to 9. A larger overshoot stays above nine.
            if (photoAdapter.getItemCount() > 9) {
                photoAdapter.remove(0);
            }

            photoAdapter.notifyDataSetChanged();
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {

        }

    }

}
