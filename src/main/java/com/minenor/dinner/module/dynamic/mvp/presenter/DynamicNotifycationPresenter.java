/*
 * Presents the dynamic notification list. Three use cases come in through the constructor.
 * attachView pairs each with a subscriber built on the attached DynamicNotifycationView and
 * registers the pair in the inherited manager. execute shows the loading indicator before the base
 * class runs a request. A view must be attached before execute, since both methods rely on
 * getView().
 */
package com.minenor.dinner.module.dynamic.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.minenor.dinner.module.dynamic.mvp.view.DynamicNotifycationView;
import com.minenor.dinner.module.dynamic.subscriber.DeleteNotifycationSubscriber;
import com.minenor.dinner.module.dynamic.subscriber.GetDynamicNotifycationSubscriber;
import com.minenor.dinner.module.dynamic.usecase.DeleteNotifycationUseCase;
import com.minenor.dinner.module.dynamic.usecase.GetNotifycationUseCase;
import com.minenor.dinner.module.register.subscriber.GetLoginUserSubscriber;

import javax.inject.Inject;

public class DynamicNotifycationPresenter extends ExecutePresenter<DynamicNotifycationView>{

    private GetNotifycationUseCase  getNotifycationUseCase;
    private DeleteNotifycationUseCase deleteNotifycationUseCase;
    private GetLoginUserUsecase mGetLoginUserUsecase;

    @Inject
    public DynamicNotifycationPresenter(GetNotifycationUseCase getNotifycationUseCase, GetLoginUserUsecase getLoginUserUsecase,DeleteNotifycationUseCase deleteNotifycationUseCase){
        this.mGetLoginUserUsecase = getLoginUserUsecase;
        this.getNotifycationUseCase = getNotifycationUseCase;
        this.deleteNotifycationUseCase = deleteNotifycationUseCase;
    }

    @Override
    public void attachView(DynamicNotifycationView view) {
        // Must precede the registrations so that getView() returns this view for the subscribers.
        super.attachView(view);
        this.manager.addUsercaseCompoment(new UsecaseCompoment(new GetDynamicNotifycationSubscriber(getView()),getNotifycationUseCase))
        .addUsercaseCompoment(new UsecaseCompoment(new DeleteNotifycationSubscriber(getView()),deleteNotifycationUseCase))
        .addUsercaseCompoment(new UsecaseCompoment(new GetLoginUserSubscriber(getView()),mGetLoginUserUsecase));
    }

    @Override
    public void execute(BaseRequest baseRequest) {
        // Shown on every request; nothing in this class hides it again.
        getView().showOpLoadingIndicator();
        super.execute(baseRequest);
    }
}
