/*
 * Hosts ModifyAcountFragment below a toolbar whose title is set to a fixed label in white.
 * initializeInjector builds the component from the app component plus ModifyAcountModule, and
 * getComponent returns it through HasComponent.
 */
package com.minenor.dinner.module.mine;

import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

import com.selmetix.base.di.HasComponent;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseInjectActivity;
import com.minenor.dinner.module.mine.di.component.ModifyAcountComponent;
import com.minenor.dinner.module.mine.di.module.ModifyAcountModule;

public class ModifyAcountActivity extends BaseInjectActivity implements HasComponent<ModifyAcountComponent> {
    private ModifyAcountComponent mComponent;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container_with_toolbar);
        // The title is a literal string rather than a string resource.
        tvTitle.setText("提现账号");
        // ActivityCompat.getColor resolves the white color resource for this context.
        tvTitle.setTextColor(ActivityCompat.getColor(this, R.color.white));
        ModifyAcountFragment fragment = new ModifyAcountFragment();
        replaceFragment(fragment);

    }

    @Override
    protected void initializeInjector() {
        // Each activity instance builds its own component from the shared app component.
        mComponent = App.get().appComponent().plus(new ModifyAcountModule());
    }

    @Override
    public ModifyAcountComponent getComponent() {
        return mComponent;
    }
}
