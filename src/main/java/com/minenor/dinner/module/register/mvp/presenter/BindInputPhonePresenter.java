/*
 * Presenter that takes three use cases (code request, login-user lookup and skip) and registers
 * each with the inherited manager in attachView. Each one is paired with a subscriber built from
 * the attached view. Until attachView runs, none of them is wired.
 */
package com.minenor.dinner.module.register.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.register.interactor.BindGetCodeUsecase;
import com.selmetix.domain.register.interactor.SkipUsecase;
import com.minenor.dinner.module.register.mvp.view.BindInputPhoneView;
import com.minenor.dinner.module.register.subscriber.GetCodeSubscriber;
import com.minenor.dinner.module.register.subscriber.GetLoginUserSubscriber;
import com.minenor.dinner.module.register.subscriber.SkipSubscriber;

import javax.inject.Inject;

public class BindInputPhonePresenter extends ExecutePresenter<BindInputPhoneView> {

    private BindGetCodeUsecase usecase;
    private GetLoginUserUsecase mGetLoginUserUsecase;
    private SkipUsecase mSkipUsecase;

    /**
     * The parameter order fixes what its factory must pass: code request, then login user, then
     * skip.
     */
    @Inject
    public BindInputPhonePresenter(BindGetCodeUsecase usecase, GetLoginUserUsecase getLoginUserUsecase, SkipUsecase skipUsecase) {
        this.usecase = usecase;
        mGetLoginUserUsecase = getLoginUserUsecase;
        mSkipUsecase = skipUsecase;
    }

    @Override
    public void attachView(BindInputPhoneView view) {
        // Called before the registrations so that the subscribers are built only after the base
        // class has handled the view.
        super.attachView(view);
        // Registers in a different order from the constructor: login user, then skip, then code
        // request. Each use case is paired with its own subscriber over the same view.
        manager.addUsercaseCompoment(new UsecaseCompoment<>(new GetLoginUserSubscriber(getView()), mGetLoginUserUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new SkipSubscriber(getView()), mSkipUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new GetCodeSubscriber(getView()), usecase));
    }
}
