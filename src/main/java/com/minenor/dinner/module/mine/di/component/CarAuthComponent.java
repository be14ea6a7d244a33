/*
 * Dagger subcomponent that takes its bindings from CarAuthModule under the ActivityScope
 * annotation, with BaseMvpComponent parameterized by CarAuthView and CarAuthPresenter.
 */
package com.minenor.dinner.module.mine.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.mine.CarAuthFragment;
import com.minenor.dinner.module.mine.di.module.CarAuthModule;
import com.minenor.dinner.module.mine.mvp.presenter.CarAuthPresenter;
import com.minenor.dinner.module.mine.mvp.view.CarAuthView;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {CarAuthModule.class})
public interface CarAuthComponent extends BaseMvpComponent<CarAuthView, CarAuthPresenter>{
    // Members injection sets the fragment's @Inject fields from this subcomponent, so they stay
    // unset until this is called.
    void inject(CarAuthFragment activity);

}
