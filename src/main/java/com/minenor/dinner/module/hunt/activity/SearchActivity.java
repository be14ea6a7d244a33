/*
 * Shows whatever search fragment the Session singleton currently holds, inside the fragment
 * container. initializeInjector builds the SearchComponent that getComponent exposes.
 */
package com.minenor.dinner.module.hunt.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.selmetix.base.di.HasComponent;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseInjectActivity;
import com.minenor.dinner.base.session.Session;
import com.minenor.dinner.module.hunt.di.component.SearchComponent;
import com.minenor.dinner.module.hunt.di.module.SearchModule;

public class SearchActivity extends BaseInjectActivity implements HasComponent<SearchComponent> {
    private SearchComponent mComponent;

    @Override
    public SearchComponent getComponent() {
        return mComponent;
    }

    @Override
    protected void initializeInjector() {
        mComponent = App.get().appComponent().plus(new SearchModule());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        // The fragment is not created here but taken from Session each time onCreate runs, so it
        // is whatever instance Session returns at that moment.
        Fragment fragment = Session.getInstance().getSearchFragment();
        replaceFragment(fragment);
    }
}
