/*
 * Presenter that pairs a login-user lookup and a gender-selection use case with subscribers built
 * from the attached view. It registers both with the inherited manager only in attachView, login
 * user first.
 */
package com.minenor.dinner.module.register.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.register.interactor.GenderSelectUsecase;
import com.minenor.dinner.module.register.mvp.view.GenderSelectView;
import com.minenor.dinner.module.register.subscriber.GenderSelectSubscriber;
import com.minenor.dinner.module.register.subscriber.GetLoginUserSubscriber;

import javax.inject.Inject;

public class GenderSelectPresenter extends ExecutePresenter<GenderSelectView> {
    private GenderSelectUsecase usecase;

    private GetLoginUserUsecase mGetLoginUserUsecase;

    /**
     * The login-user use case comes first in the parameter list even though the fields are
     * assigned in the opposite order; the factory follows this parameter order.
     */
    @Inject
    public GenderSelectPresenter(GetLoginUserUsecase getLoginUserUsecase, GenderSelectUsecase usecase) {
        this.usecase = usecase;
        this.mGetLoginUserUsecase = getLoginUserUsecase;
    }

    @Override
    public void attachView(GenderSelectView view) {
        // Called before the registrations so that both subscribers are built only after the base
        // class has handled the view.
        super.attachView(view);
        manager
                .addUsercaseCompoment(new UsecaseCompoment<>(new GetLoginUserSubscriber(getView()), mGetLoginUserUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new GenderSelectSubscriber(getView()), usecase));

    }
}
