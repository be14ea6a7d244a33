/*
 * Hosts a DateListFragment for a user id and owns the DateListComponent, which it exposes through
 * HasComponent. initializeInjector builds the component, and onCreate reads the isMine flag and
 * the uid from the intent before installing the fragment.
 */
package com.minenor.dinner.module.hunt.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.selmetix.base.di.HasComponent;
import com.selmetix.base.utils.NavigateManager;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseInjectActivity;
import com.minenor.dinner.module.hunt.di.component.DateListComponent;
import com.minenor.dinner.module.hunt.di.module.DateListModule;
import com.minenor.dinner.module.hunt.mvp.view.impl.DateListFragment;

public class DateListActivity extends BaseInjectActivity implements HasComponent<DateListComponent> {

    private DateListComponent mComponent;
    /**
     * Defaults to false and is overwritten from the isMine intent extra, which also defaults to
     * false.
     */
    private Boolean isMine=false;
    @Override
    public DateListComponent getComponent() {
        return mComponent;
    }

    @Override
    protected void initializeInjector() {
        mComponent = App.get().appComponent().plus(new DateListModule());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        isMine = getIntent().getBooleanExtra("isMine",false);
        // The uid comes from NavigateManager's serializable extra and is cast to String, so a
        // non-String extra throws ClassCastException.
        String uid = (String) NavigateManager.getSerializableExtra(this);
        replaceFragment(DateListFragment.getInstance(uid,isMine));
    }
}
