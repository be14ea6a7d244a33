/*
 * Hosts the phone-entry step of phone binding. onCreate puts a new MineInputPhoneFragment into the
 * container layout. initializeInjector builds the component from the app component plus
 * MineBindInputPhoneModule, and getComponent returns that same instance to its callers. Pressing
 * back finishes the activity.
 */
package com.minenor.dinner.module.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.selmetix.base.di.HasComponent;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseInjectActivity;
import com.minenor.dinner.module.mine.di.component.MineInputPhoneComponent;
import com.minenor.dinner.module.mine.di.module.MineBindInputPhoneModule;

public class MineInputPhoneActivity extends BaseInjectActivity implements HasComponent<MineInputPhoneComponent> {

    /**
     * Assigned in initializeInjector and returned unchanged by getComponent.
     */
    private MineInputPhoneComponent mComponent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        // 进入到第一个Fragment
        MineInputPhoneFragment fragment = new MineInputPhoneFragment();
        replaceFragment(fragment);
    }

    @Override
    protected void initializeInjector() {
        mComponent = App.get().appComponent().plus(new MineBindInputPhoneModule());
    }

    @Override
    public MineInputPhoneComponent getComponent() {
        return mComponent;
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back finishes the activity directly instead of
        // popping any fragment back stack.
        forwardStart();
    }


    private void forwardStart() {
        finish();
    }
}
