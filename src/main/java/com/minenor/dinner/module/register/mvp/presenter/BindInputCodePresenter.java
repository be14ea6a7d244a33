/*
 * Presenter that takes three use cases (phone binding, skip and login-user lookup) and registers
 * each with the inherited manager in attachView. Each one is paired with a subscriber built from
 * the attached view. Until attachView runs, none of them is wired.
 */
package com.minenor.dinner.module.register.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.register.interactor.BindPhoneUsecase;
import com.selmetix.domain.register.interactor.SkipUsecase;
import com.minenor.dinner.module.register.mvp.view.BindInputCodeView;
import com.minenor.dinner.module.register.subscriber.BindPhoneSubscriber;
import com.minenor.dinner.module.register.subscriber.GetLoginUserSubscriber;
import com.minenor.dinner.module.register.subscriber.SkipSubscriber;

import javax.inject.Inject;

public class BindInputCodePresenter extends ExecutePresenter<BindInputCodeView> {

    private BindPhoneUsecase usecase;
    private SkipUsecase mSkipUsecase;
    private GetLoginUserUsecase mGetLoginUserUsecase;

    /**
     * The parameter order here fixes the order its factory must pass providers in: bind phone,
     * skip, login user.
     */
    @Inject
    public BindInputCodePresenter(BindPhoneUsecase usecase, SkipUsecase skipUsecase, GetLoginUserUsecase getLoginUserUsecase) {
        this.usecase = usecase;
        mSkipUsecase = skipUsecase;
        mGetLoginUserUsecase = getLoginUserUsecase;
    }

    @Override
    public void attachView(BindInputCodeView view) {
        // Called before the registrations so that the subscribers are built only after the base
        // class has handled the view.
        super.attachView(view);
        // Registers skip first, then login user, then bind phone; each UsecaseCompoment couples
        // one use case with a subscriber over the same view.
        manager.addUsercaseCompoment(new UsecaseCompoment<>(new SkipSubscriber(getView()), mSkipUsecase))
        .addUsercaseCompoment(new UsecaseCompoment<>(new GetLoginUserSubscriber(getView()), mGetLoginUserUsecase))
        .addUsercaseCompoment(new UsecaseCompoment<>(new BindPhoneSubscriber(getView()), usecase));
    }
}
