/*
 * Presenter for FlashPageView that receives four use cases through its constructor and pairs each
 * with a subscriber once a view attaches. attachView calls super.attachView first, because every
 * subscriber is built from getView() and needs the attached view. execute shows the operation
 * loading indicator and then passes the request to the base class execute. Both execute and the
 * registrations therefore depend on a view already being attached.
 */
package com.minenor.dinner.module.flash.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.hunt.interactor.GetMsgUsecase;
import com.selmetix.domain.hunt.interactor.SignupDateUsecase;
import com.minenor.dinner.module.flash.mvp.view.FlashPageView;
import com.minenor.dinner.module.flash.subscriber.GetFlashSubscriber;
import com.minenor.dinner.module.flash.subscriber.GetMsgFlashSubscriber;
import com.minenor.dinner.module.flash.subscriber.SignupDateFlashSubscriber;
import com.minenor.dinner.module.flash.usecase.GetFlashUseCase;
import com.minenor.dinner.module.register.subscriber.GetLoginUserSubscriber;

import javax.inject.Inject;

public class FlashPagePresenter extends ExecutePresenter<FlashPageView> {
    private SignupDateUsecase signupDateUsecase;
    private GetMsgUsecase mGetMsgUsecase;
    private GetLoginUserUsecase mGetLoginUserUsecase;
    private GetFlashUseCase getFlashUseCase;

    @Inject
    public FlashPagePresenter(SignupDateUsecase signupDateUsecase, GetMsgUsecase getMsgUsecase,
                              GetFlashUseCase getFlashUseCase, GetLoginUserUsecase getLoginUserUsecase) {
        super();
        this.mGetLoginUserUsecase = getLoginUserUsecase;
        this.getFlashUseCase = getFlashUseCase;
        this.mGetMsgUsecase = getMsgUsecase;
        this.signupDateUsecase = signupDateUsecase;
    }


    @Override
    public void attachView(FlashPageView view) {
        super.attachView(view);
        // Each UsecaseCompoment pairs one use case with a subscriber built from the view attached
        // at this moment. The four registrations are chained on manager, which comes from
        // ExecutePresenter.
        manager.addUsercaseCompoment(new UsecaseCompoment<>(
                new SignupDateFlashSubscriber(getView()), this.signupDateUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(
                        new GetMsgFlashSubscriber(getView()), this.mGetMsgUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(
                        new GetFlashSubscriber(getView()), this.getFlashUseCase))
                .addUsercaseCompoment(new UsecaseCompoment<>(
                        new GetLoginUserSubscriber(getView()), mGetLoginUserUsecase));
    }

    @Override
    public void execute(BaseRequest request) {
        // The indicator is shown for every request, whichever use case it targets, and it needs
        // getView() to be non-null.
        getView().showOpLoadingIndicator();
        super.execute(request);
    }

}
