/*
 * Hosts a PublishDateFragment over a background bitmap taken from NavigateManager's parcelable
 * extra. The component built in initializeInjector is exposed through getComponent, and onCreate
 * sets the background before it installs the fragment.
 */
package com.minenor.dinner.module.hunt.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.selmetix.base.di.HasComponent;
import com.selmetix.base.utils.NavigateManager;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseInjectActivity;
import com.minenor.dinner.module.hunt.di.component.PublishDateComponent;
import com.minenor.dinner.module.hunt.di.module.PublishDateModule;
import com.minenor.dinner.module.hunt.mvp.view.impl.PublishDateFragment;

public class PublishDateActivity extends BaseInjectActivity implements HasComponent<PublishDateComponent> {

    private PublishDateComponent mComponent;

    @Override
    public PublishDateComponent getComponent() {
        return mComponent;
    }

    @Override
    protected void initializeInjector() {
        mComponent = App.get().appComponent().plus(new PublishDateModule());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        // The extra is cast to Bitmap, so a parcelable of any other type would throw
        // ClassCastException here.
        Bitmap bitmp = (Bitmap) NavigateManager.getParcelableExtra(this);
        findViewById(R.id.fl_fragment_container).setBackgroundDrawable(new BitmapDrawable(bitmp));
        // The fragment is always created with an empty string argument, and no id is read from the
        // intent.
        replaceFragment(PublishDateFragment.getInstance(""));
    }
}
