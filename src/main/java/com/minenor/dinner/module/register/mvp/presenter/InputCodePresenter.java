/*
 * Presenter holding a single login use case, which it registers with the inherited manager in
 * attachView, paired with a LoginSubscriber built from the view.
 */
package com.minenor.dinner.module.register.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.domain.register.interactor.LoginUsecase;
import com.minenor.dinner.module.register.mvp.view.InputCodeView;
import com.minenor.dinner.module.register.subscriber.LoginSubscriber;

import javax.inject.Inject;

public class InputCodePresenter extends ExecutePresenter<InputCodeView> {

    private LoginUsecase usecase;

    @Inject
    public InputCodePresenter(LoginUsecase usecase) {
        this.usecase = usecase;
    }

    @Override
    public void attachView(InputCodeView view) {
        // Called before registration so that the subscriber is built only after the base class has
        // handled the view.
        super.attachView(view);
        manager.addUsercaseCompoment(new UsecaseCompoment<>(new LoginSubscriber(getView()), usecase));
    }
}
