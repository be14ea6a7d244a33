package com.minenor.dinner;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.selmetix.base.di.HasComponent;
import com.umeng.socialize.UMShareAPI;
import com.minenor.dinner.base.BaseInjectActivity;
import com.minenor.dinner.module.register.di.component.StartComponent;
import com.minenor.dinner.module.register.di.module.StartModule;
import com.minenor.dinner.module.register.mvp.view.impl.StartFragment;

/**
 * The start screen for a user who is not logged in: hosts StartFragment (WeChat or phone login)
 * and gives it its component. Results of the WeChat sign-in come back here and go to Umeng.
 */
public class StartActivity extends BaseInjectActivity implements HasComponent<StartComponent> {

    private StartComponent mComponent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        replaceFragment(new StartFragment());
    }

    @Override
    protected void initializeInjector() {
        mComponent = App.get().appComponent().plus(new StartModule());
    }

    @Override
    public StartComponent getComponent() {
        return mComponent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
