/*
 * Presenter for the phone-entry screen that runs two use cases: a phone check and a code request.
 * The constructor only stores the injected use cases. attachView then registers each use case with
 * the inherited manager, paired with a subscriber built on the attached view, so results reach the
 * view through CheckPhoneSubscriber and GetCodeSubscriber.
 */
package com.minenor.dinner.module.register.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.domain.register.interactor.CheckPhoneUsecase;
import com.selmetix.domain.register.interactor.GetCodeUsecase;
import com.minenor.dinner.module.register.mvp.view.InputPhoneView;
import com.minenor.dinner.module.register.subscriber.CheckPhoneSubscriber;
import com.minenor.dinner.module.register.subscriber.GetCodeSubscriber;

import javax.inject.Inject;

public class InputPhonePresenter extends ExecutePresenter<InputPhoneView> {

    private GetCodeUsecase mUsecase;
    private CheckPhoneUsecase mCheckPhoneUsecase;

    @Inject
    public InputPhonePresenter(GetCodeUsecase usecase, CheckPhoneUsecase checkPhoneUsecase) {
        mUsecase = usecase;
        mCheckPhoneUsecase = checkPhoneUsecase;
    }

    @Override
    public void attachView(InputPhoneView view) {
        super.attachView(view);
        // super.attachView runs first so that getView() returns this view when the subscribers are
        // built. Each registration call returns an object that accepts the next one, which lets
        // the two chain.
        manager.addUsercaseCompoment(new UsecaseCompoment<>(new CheckPhoneSubscriber(getView()), mCheckPhoneUsecase))
            .addUsercaseCompoment(new UsecaseCompoment<>(new GetCodeSubscriber(getView()), mUsecase));
    }
}
