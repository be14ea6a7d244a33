/*
 * Lists users that match a SearchCondition under a toolbar. onCreate stores the condition passed
 * through NavigateManager and passes it to WomanListFragment. setTitle picks the toolbar text from
 * the condition's rank, and getCacheBitmap snapshots the root view at one-eighth size.
 * initializeInjector builds the WomanListComponent that getComponent returns.
 */
package com.minenor.dinner.module.hunt.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;

import com.selmetix.base.di.HasComponent;
import com.selmetix.base.utils.NavigateManager;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseInjectActivity;
import com.minenor.dinner.module.hunt.bean.SearchCondition;
import com.minenor.dinner.module.hunt.di.component.WomanListComponent;
import com.minenor.dinner.module.hunt.di.module.WomanListModule;
import com.minenor.dinner.module.hunt.mvp.view.impl.WomanListFragment;

public class WomanListActivity extends BaseInjectActivity implements HasComponent<WomanListComponent> {

    private WomanListComponent mComponent;
    /**
     * Kept as a field so that setTitle can read it; a null extra makes setTitle throw a
     * NullPointerException.
     */
    private SearchCondition mSearchCondition;
    @Override
    public WomanListComponent getComponent() {
        return mComponent;
    }

    @Override
    protected void initializeInjector() {
        mComponent = App.get().appComponent().plus(new WomanListModule());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSearchCondition = (SearchCondition)NavigateManager.getSerializableExtra(this);
        setContentView(R.layout.fragment_container_with_toolbar);
        root = findViewById(R.id.rl_root);

        findViewById(R.id.title_bar).setBackgroundColor(ActivityCompat.getColor(this, R.color.color_1f1f1f));


        replaceFragment(WomanListFragment.getInstance(mSearchCondition, true));
    }

    @Override
    public void setTitle() {
        String rank = mSearchCondition.getRank();
        // An empty or null rank means a plain filtered search and gets the generic title.
        if (TextUtils.isEmpty(rank)) {
            tvTitle.setText("筛选");
        } else {
            // rank must be a decimal number, since a non-numeric value such as "a" throws
            // NumberFormatException. For example, rank "2" parses to 2 and selects the second
            // case.
            Integer which = Integer.parseInt(rank);
            // Values other than 1, 2 and 3 match no case, so the title is left as it was.
            switch (which) {
                case 1:
                    tvTitle.setText("土豪饭局·推荐");
                    break;
                case 2:
                    tvTitle.setText("土豪饭局·附近");
                    break;
                case 3:
                    tvTitle.setText("土豪饭局·活跃");
                    break;
            }
        }
    }

    View root;
    // Captures a downscaled copy of the root view's drawing
    public Bitmap getCacheBitmap(){
        root.setDrawingCacheEnabled(true);
        root.buildDrawingCache();
        Bitmap bkg = root.getDrawingCache();
        // Each side shrinks eightfold with truncation, so a 1080 x 1920 root gives 135 x 240. An
        // unmeasured root has zero size, and createBitmap throws.
        float scaleFactor =8;

        Bitmap overlay = Bitmap.createBitmap(
                (int) (root.getMeasuredWidth() / scaleFactor),
                (int) (root.getMeasuredHeight() / scaleFactor),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(overlay);
        canvas.scale(1 / scaleFactor, 1 / scaleFactor);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(bkg, 0, 0, paint);

        // Releases the full-size drawing cache once it has been drawn into the smaller overlay.
        root.setDrawingCacheEnabled(false);
        root.destroyDrawingCache();

        return overlay;
    }
}
