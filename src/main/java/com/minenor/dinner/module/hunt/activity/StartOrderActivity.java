/*
 * Shows StartOrderFragment over a background image supplied by the caller. onCreate takes the
 * Bitmap stored as a Parcelable extra under EXTRA_BITMAP and sets it on the fragment container.
 * initializeInjector builds the StartOrderComponent that getComponent returns.
 */
package com.minenor.dinner.module.hunt.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.selmetix.base.di.HasComponent;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseInjectActivity;
import com.minenor.dinner.module.hunt.di.component.StartOrderComponent;
import com.minenor.dinner.module.hunt.di.module.StartOrderModule;
import com.minenor.dinner.module.hunt.mvp.view.impl.StartOrderFragment;

public class StartOrderActivity extends BaseInjectActivity implements HasComponent<StartOrderComponent> {
    /**
     * Intent key the launching code must use for the background Bitmap, which is read back with
     * getParcelableExtra.
     */
    public static final String EXTRA_BITMAP = "extra_bitmap";
    @Override
    public StartOrderComponent getComponent() {
        return mComponent;
    }

    private StartOrderComponent mComponent;

    @Override
    protected void initializeInjector() {
        mComponent = App.get().appComponent().plus(new StartOrderModule());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        Bitmap bitmap = getIntent().getParcelableExtra(EXTRA_BITMAP);
        // A BitmapDrawable fills its bounds by default, so a small bitmap such as a one-eighth
        // snapshot is stretched to the container's size and looks soft behind the fragment.
        findViewById(R.id.fl_fragment_container).setBackgroundDrawable(new BitmapDrawable(bitmap));
        replaceFragment(new StartOrderFragment());
    }

}
