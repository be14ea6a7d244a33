/*
 * Declares the H5 page's activity-scoped graph, which supplies the view and presenter pair through
 * BaseMvpComponent.
 */
package com.minenor.dinner.base.di;

import com.minenor.dinner.base.activity.H5Fragment;
import com.minenor.dinner.base.mvp.presenter.H5Presenter;
import com.minenor.dinner.base.mvp.view.H5View;
import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;

import dagger.Subcomponent;

/**
 * Gives the H5 page its presenter.
 */
@ActivityScope
@Subcomponent(modules = {H5Module.class})
public interface H5Component extends BaseMvpComponent<H5View, H5Presenter> {
    // Fills the fragment's injected fields; call it before the fragment uses its presenter.
    void inject(H5Fragment h5Fragment);
}
