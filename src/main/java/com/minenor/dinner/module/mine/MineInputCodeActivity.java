/*
 * Shows MineInputCodeFragment in the container layout, handing it the phone number read from the
 * launching intent through NavigateManager. The activity builds a component from the app component
 * and MineBindInputCodeModule and exposes it through getComponent. Back closes the activity
 * directly.
 */
package com.minenor.dinner.module.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.selmetix.base.di.HasComponent;
import com.selmetix.base.utils.NavigateManager;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseInjectActivity;
import com.minenor.dinner.module.mine.di.component.MineInputCodeComponent;
import com.minenor.dinner.module.mine.di.module.MineBindInputCodeModule;

public class MineInputCodeActivity extends BaseInjectActivity implements HasComponent<MineInputCodeComponent> {
    private MineInputCodeComponent mComponent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        // The extra is cast to String; the fragment receives whatever value the caller sent,
        // including null.
        String phone = (String) NavigateManager.getSerializableExtra(this);
        MineInputCodeFragment fragment = MineInputCodeFragment.getInstance(phone);
        replaceFragment(fragment);
    }

    @Override
    protected void initializeInjector() {
        mComponent = App.get().appComponent().plus(new MineBindInputCodeModule());
    }

    @Override
    public MineInputCodeComponent getComponent() {
        return mComponent;
    }

    @Override
    public void onBackPressed() {
        // Finishing outright means Back closes the whole activity rather than stepping through any
        // fragment back stack.
        finish();
    }
}
