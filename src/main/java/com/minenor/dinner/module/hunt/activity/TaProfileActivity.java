/*
 * Shows another user's profile. onCreate reads a uid String passed through NavigateManager, asks
 * the Session singleton for the profile Fragment for that uid and installs it. onActivityResult
 * hands results on to that fragment when it is a WomanProfileFragment, and getCacheBitmap
 * snapshots the fragment container at one-eighth size. initializeInjector builds the
 * TaProfileComponent that getComponent returns.
 */
package com.minenor.dinner.module.hunt.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.selmetix.base.di.HasComponent;
import com.selmetix.base.utils.NavigateManager;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseInjectActivity;
import com.minenor.dinner.base.session.Session;
import com.minenor.dinner.module.hunt.di.component.TaProfileComponent;
import com.minenor.dinner.module.hunt.di.module.TaProfileModule;
import com.minenor.dinner.module.hunt.mvp.view.impl.WomanProfileFragment;

/**
 * 他的详细信息
 */
public class TaProfileActivity extends BaseInjectActivity
        implements HasComponent<TaProfileComponent> {
    private TaProfileComponent mComponent;

    @Override
    protected void initializeInjector() {
        mComponent = App.get().appComponent().plus(new TaProfileModule());
    }

    /**
     * Assigned in onCreate and used by getCacheBitmap as the snapshot source; calling that method
     * earlier fails with a NullPointerException.
     */
    private View fl_fragment_container;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_container);
        fl_fragment_container = findViewById(R.id.fl_fragment_container);

        // The extra is cast to String, so launching with any other Serializable type throws
        // ClassCastException here.
        String uid = (String)NavigateManager.getSerializableExtra(this);

        fragment = Session.getInstance().getPofileFragment(uid);

        replaceFragment(fragment);

    }

    @Override
    public TaProfileComponent getComponent() {
        return mComponent;
    }

    /**
     * Remembers the fragment obtained from Session so that onActivityResult can forward results to
     * it.
     */
    private Fragment fragment;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a WomanProfileFragment receives the forwarded result; any other fragment type, or
        // null, fails the instanceof check and is skipped.
        if(fragment instanceof WomanProfileFragment)
            fragment.onActivityResult(requestCode, resultCode, data);
    }

    // Captures a downscaled copy of the fragment container's drawing
    public Bitmap getCacheBitmap(){
        fl_fragment_container.setDrawingCacheEnabled(true);
        fl_fragment_container.buildDrawingCache();
        Bitmap bkg = fl_fragment_container.getDrawingCache();
        // A 720 x 1280 container yields a 90 x 160 overlay. An unmeasured container has zero size,
        // and createBitmap throws.
        float scaleFactor =8;

        Bitmap overlay = Bitmap.createBitmap(
                (int) (fl_fragment_container.getMeasuredWidth() / scaleFactor),
                (int) (fl_fragment_container.getMeasuredHeight() / scaleFactor),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(overlay);
        canvas.scale(1 / scaleFactor, 1 / scaleFactor);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(bkg, 0, 0, paint);

        // Releases the full-size drawing cache once it has been drawn into the smaller overlay.
        fl_fragment_container.setDrawingCacheEnabled(false);
        fl_fragment_container.destroyDrawingCache();

        return overlay;
    }

}
