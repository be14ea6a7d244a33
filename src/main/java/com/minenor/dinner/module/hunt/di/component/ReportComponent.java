/*
 * Dagger subcomponent taking its bindings from ReportModule under ActivityScope and typed on
 * ReportView and ReportPresenter.
 */
package com.minenor.dinner.module.hunt.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.hunt.di.module.ReportModule;
import com.minenor.dinner.module.hunt.mvp.presenter.ReportPresenter;
import com.minenor.dinner.module.hunt.mvp.view.ReportView;
import com.minenor.dinner.module.hunt.mvp.view.impl.ReportFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = ReportModule.class)
public interface ReportComponent extends BaseMvpComponent<ReportView, ReportPresenter> {

    void inject(ReportFragment reportFragment);
}
