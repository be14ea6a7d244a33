/*
 * Shows an InviteDateFragment for a target uid over a background image passed in the intent. The
 * component built in initializeInjector is exposed through getComponent. onCreate reads the
 * EXTRA_UID and EXTRA_BITMAP extras, sets the bitmap as the container background, and then
 * installs the fragment.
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
import com.minenor.dinner.module.hunt.di.component.InviteDateComponent;
import com.minenor.dinner.module.hunt.di.module.InviteDateModule;
import com.minenor.dinner.module.hunt.mvp.view.impl.InviteDateFragment;

public class InviteDateActivity extends BaseInjectActivity implements HasComponent<InviteDateComponent> {

    private InviteDateComponent mComponent;

    /**
     * Callers put the target uid under EXTRA_UID and the background Bitmap under EXTRA_BITMAP.
     */
    public static final String EXTRA_UID = "extra_uid";
    public static final String EXTRA_BITMAP = "extra_bitmap";

    @Override
    public InviteDateComponent getComponent() {
        return mComponent;
    }

    @Override
    protected void initializeInjector() {
        mComponent = App.get().appComponent().plus(new InviteDateModule());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        String toUid = getIntent().getStringExtra(EXTRA_UID);
        Bitmap bitmp = getIntent().getParcelableExtra(EXTRA_BITMAP);
        // setContentView must run first so that fl_fragment_container exists when it is looked up
        // here.
        findViewById(R.id.fl_fragment_container).setBackgroundDrawable(new BitmapDrawable(bitmp));
        replaceFragment(InviteDateFragment.getInstance(toUid));
    }
}
