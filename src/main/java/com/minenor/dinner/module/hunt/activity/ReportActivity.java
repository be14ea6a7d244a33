/*
 * Hosts a ReportFragment for a user id and holds the ReportComponent built in initializeInjector,
 * which getComponent exposes. onCreate reads the target uid from NavigateManager's serializable
 * extra, casts it to String, and installs the fragment.
 */
package com.minenor.dinner.module.hunt.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.selmetix.base.di.HasComponent;
import com.selmetix.base.utils.NavigateManager;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseInjectActivity;
import com.minenor.dinner.module.hunt.di.component.ReportComponent;
import com.minenor.dinner.module.hunt.di.module.ReportModule;
import com.minenor.dinner.module.hunt.mvp.view.impl.ReportFragment;

public class ReportActivity extends BaseInjectActivity implements HasComponent<ReportComponent> {

    private ReportComponent mComponent;

    @Override
    public ReportComponent getComponent() {
        return mComponent;
    }

    @Override
    protected void initializeInjector() {
        mComponent = App.get().appComponent().plus(new ReportModule());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        // Any serializable extra other than a String fails this cast with ClassCastException.
        String toUid = (String) NavigateManager.getSerializableExtra(this);
        replaceFragment(ReportFragment.getInstance(toUid));
    }
}
