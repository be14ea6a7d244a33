package com.minenor.dinner.base.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseActivity;
import com.minenor.dinner.base.bean.PhotoPreview;
import com.minenor.dinner.module.mine.model.DeletePhotoEvent;
import com.minenor.dinner.util.AppDialogHelper;
import com.minenor.dinner.util.WdImageLoader;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen photos, swiped one by one: extras extra_key_photos (ArrayList of PhotoPreview),
 * extra_key_position (the first one shown, default 0) and extra_show_delete_btn (a delete button;
 * a delete posts DeletePhotoEvent with the photo's path and String.valueOf(resId)). A tap on a
 * photo closes the screen.
 */
public class PhotoPreviewActivity extends BaseActivity {

    public static final String EXTRA_KEY_PHOTOS = "extra_key_photos";
    public static final String EXTRA_KEY_POSITION = "extra_key_position";
    public static final String EXTRA_SHOW_DELETE_BTN = "extra_show_delete_btn";

    private final List<PhotoPreview> mPhotos = new ArrayList<>();
    private ViewPager mViewPager;
    private TextView mIndexView;
    private PhotoPagerAdapter mAdapter;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_preview);
        Serializable photos = getIntent().getSerializableExtra(EXTRA_KEY_PHOTOS);
        if (photos instanceof List) {
            for (Object item : (List<Object>) photos) {
                if (item instanceof PhotoPreview) {
                    mPhotos.add((PhotoPreview) item);
                }
            }
        }
        if (mPhotos.isEmpty()) {
            finish();
            return;
        }
        int position = getIntent().getIntExtra(EXTRA_KEY_POSITION, 0);
        position = Math.max(0, Math.min(position, mPhotos.size() - 1));
        boolean showDelete = getIntent().getBooleanExtra(EXTRA_SHOW_DELETE_BTN, false);

        mIndexView = (TextView) findViewById(R.id.tv_index);
        View deleteView = findViewById(R.id.tv_delete);
        deleteView.setVisibility(showDelete ? View.VISIBLE : View.GONE);
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDelete();
            }
        });

        mViewPager = (ViewPager) findViewById(R.id.vp_photos);
        mAdapter = new PhotoPagerAdapter();
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        mViewPager.setCurrentItem(position, false);
        showIndex(position);
    }

    private void showIndex(int position) {
        mIndexView.setText((position + 1) + "/" + mPhotos.size());
    }

    private void confirmDelete() {
        AppDialogHelper.showTwoBtnDialog(this, "确定要删除这张照片吗？", "取消", "删除", true,
                new AppDialogHelper.DialogOperCallback() {
                    @Override
                    public void onDialogCancelClick() {
                    }

                    @Override
                    public void onDialogConfirmClick() {
                        deleteCurrent();
                    }
                });
    }

    /**
     * Reports the shown photo as deleted and drops it; the screen closes with the last one.
     */
    private void deleteCurrent() {
        int position = mViewPager.getCurrentItem();
        if (position < 0 || position >= mPhotos.size()) {
            return;
        }
        PhotoPreview photo = mPhotos.remove(position);
        EventBus.getDefault().post(new DeletePhotoEvent(photo.getPath(), String.valueOf(photo.getResId())));
        if (mPhotos.isEmpty()) {
            finish();
            return;
        }
        mAdapter.notifyDataSetChanged();
        showIndex(mViewPager.getCurrentItem());
    }

    private class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mPhotos.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(PhotoPreviewActivity.this);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setBackgroundColor(Color.BLACK);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            WdImageLoader.display(PhotoPreviewActivity.this, imageView, mPhotos.get(position).getPath());
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * After a delete every page is made again, so none shows a photo that moved.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
