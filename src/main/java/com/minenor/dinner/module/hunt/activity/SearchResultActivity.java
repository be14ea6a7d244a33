/*
 * Hosts the search-result list under a toolbar. onCreate reads the SearchCondition passed through
 * NavigateManager and hands it to WomanSearchResultFragment. initializeInjector builds the
 * WomanHuntComponent that getComponent returns. getCacheBitmap turns the laid-out root view into a
 * one-eighth-size snapshot, and it depends on root having been found in onCreate.
 */
package com.minenor.dinner.module.hunt.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.TextView;

import com.selmetix.base.di.HasComponent;
import com.selmetix.base.utils.NavigateManager;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseInjectActivity;
import com.minenor.dinner.module.hunt.bean.SearchCondition;
import com.minenor.dinner.module.hunt.di.component.WomanHuntComponent;
import com.minenor.dinner.module.hunt.di.module.WomanHuntModule;
import com.minenor.dinner.module.hunt.mvp.view.impl.WomanSearchResultFragment;

public class SearchResultActivity extends BaseInjectActivity implements HasComponent<WomanHuntComponent> {

    private WomanHuntComponent mComponent;

    @Override
    public WomanHuntComponent getComponent() {
        // Returns null until initializeInjector has assigned the component.
        return mComponent;
    }

    @Override
    protected void initializeInjector() {
        mComponent = App.get().appComponent().plus(new WomanHuntModule());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_container_with_toolbar);
        SearchCondition searchCondition = (SearchCondition)NavigateManager.getSerializableExtra(this);
        // Stored for getCacheBitmap; if that method is called before this line runs, root is still
        // null.
        root = findViewById(R.id.rl_root);
        findViewById(R.id.tv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView)findViewById(R.id.tv_title)).setText("筛选");

        findViewById(R.id.title_bar).setBackgroundColor(ActivityCompat.getColor(this, R.color.color_1f1f1f));

        replaceFragment(WomanSearchResultFragment.getInstance(searchCondition));
    }

    View root;
    // Captures a downscaled copy of the root view's drawing
    public Bitmap getCacheBitmap(){
        root.setDrawingCacheEnabled(true);
        root.buildDrawingCache();
        Bitmap bkg = root.getDrawingCache();
        // Each side shrinks eightfold and the int casts truncate, so a 1080 x 1917 root gives a
        // 135 x 239 bitmap. A root that has not been measured yet has zero size, which
        // Bitmap.createBitmap rejects with an exception.
        float scaleFactor =8;

        Bitmap overlay = Bitmap.createBitmap(
                (int) (root.getMeasuredWidth() / scaleFactor),
                (int) (root.getMeasuredHeight() / scaleFactor),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(overlay);
        // Drawing the full-size cache through this scale maps it onto the small bitmap, and
        // FILTER_BITMAP_FLAG smooths the reduction instead of dropping pixels.
        canvas.scale(1 / scaleFactor, 1 / scaleFactor);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(bkg, 0, 0, paint);

        // Turning the cache off and destroying it releases the full-size drawing, while overlay is
        // a separate bitmap drawn by the canvas.
        root.setDrawingCacheEnabled(false);
        root.destroyDrawingCache();

        return overlay;
    }
}
