/*
 * Dagger subcomponent in ActivityScope that draws its bindings from MyDynamicModule and fixes
 * BaseMvpComponent's type arguments to MyDynamicView and MyDynamicPresenter.
 */
package com.minenor.dinner.module.dynamic.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.dynamic.MyDynamicFragment;
import com.minenor.dinner.module.dynamic.di.module.MyDynamicModule;
import com.minenor.dinner.module.dynamic.mvp.presenter.MyDynamicPresenter;
import com.minenor.dinner.module.dynamic.mvp.view.MyDynamicView;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = MyDynamicModule.class)
public interface MyDynamicComponent extends BaseMvpComponent <MyDynamicView, MyDynamicPresenter>{
    /**
     * Fills the MyDynamicFragment's injectable members; this must run before the fragment reads
     * them.
     */
    void inject(MyDynamicFragment taDynamicFragment);
}
