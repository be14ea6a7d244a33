/*
 * Hosts the withdrawal screen. initializeInjector builds a GetMoneyComponent from the app
 * component and exposes it through getComponent, so the fragment can inject itself from it.
 * onCreate sets the toolbar container layout, sets the title to white text and places a
 * GetMoneyFragment in the container.
 */
package com.minenor.dinner.module.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;

import com.selmetix.base.di.HasComponent;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseInjectActivity;
import com.minenor.dinner.module.mine.di.component.GetMoneyComponent;
import com.minenor.dinner.module.mine.di.module.GetMoneyModule;

public class GetMoneyActivity extends BaseInjectActivity implements HasComponent<GetMoneyComponent> {

    private GetMoneyComponent mComponent;

    @Override
    public GetMoneyComponent getComponent() {
        return mComponent;
    }

    @Override
    protected void initializeInjector() {
        mComponent = App.get().appComponent().plus(new GetMoneyModule());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container_with_toolbar);

        tvTitle.setText("提现");
        tvTitle.setTextColor(ActivityCompat.getColor(this, R.color.white));

        replaceFragment(new GetMoneyFragment());
    }
}
