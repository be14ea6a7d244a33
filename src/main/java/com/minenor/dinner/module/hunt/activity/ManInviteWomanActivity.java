/*
 * Shows a ManInviteWomanFragment for a target uid over a background image. The component built in
 * initializeInjector is exposed through getComponent. onCreate reads the uid from EXTRA_UID and a
 * Bitmap from EXTRA_BG, applies the bitmap as the container background, and then installs the
 * fragment.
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
import com.minenor.dinner.module.hunt.di.component.ManInviteWomanComponent;
import com.minenor.dinner.module.hunt.di.module.ManInviteWomanModule;
import com.minenor.dinner.module.hunt.mvp.view.impl.ManInviteWomanFragment;

public class ManInviteWomanActivity extends BaseInjectActivity implements HasComponent<ManInviteWomanComponent> {

    private ManInviteWomanComponent mComponent;

    /**
     * These are the keys callers use to pass the target uid and the background Bitmap in the
     * launching intent.
     */
    public static final String EXTRA_UID = "extra_uid";
    public static final String EXTRA_BG = "extra_bg";

    @Override
    public ManInviteWomanComponent getComponent() {
        return mComponent;
    }

    @Override
    protected void initializeInjector() {
        mComponent = App.get().appComponent().plus(new ManInviteWomanModule());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        String toUid = getIntent().getStringExtra(EXTRA_UID);
        Bitmap bitmap = getIntent().getParcelableExtra(EXTRA_BG);
        // The container is looked up after setContentView, because the id only exists once that
        // layout has been set.
        findViewById(R.id.fl_fragment_container).setBackgroundDrawable(new BitmapDrawable(bitmap));
        replaceFragment(ManInviteWomanFragment.getInstance(toUid));
    }

}
