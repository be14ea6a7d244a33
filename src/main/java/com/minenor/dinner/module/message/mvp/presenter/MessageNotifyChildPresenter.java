/*
 * Presents a message-notification child view. On attach, its two injected use cases, login user
 * and message fetch, are paired with subscribers built around the view and registered with the
 * inherited manager. execute shows the loading indicator before handing the request to the base
 * presenter.
 */
package com.minenor.dinner.module.message.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.minenor.dinner.module.message.mvp.view.MessageNotifyChildView;
import com.minenor.dinner.module.message.subcriber.GetMessageSubscriber;
import com.minenor.dinner.module.message.usecase.GetMessageUseCase;
import com.minenor.dinner.module.register.subscriber.GetLoginUserSubscriber;

import javax.inject.Inject;

public class MessageNotifyChildPresenter extends ExecutePresenter<MessageNotifyChildView> {
    private GetLoginUserUsecase mGetLoginUserUsecase;

    /**
     * Holds the injected GetMessageUseCase, which attachView pairs with GetMessageSubscriber.
     */
    private GetMessageUseCase getDinnerUseCase;


    @Inject
    public MessageNotifyChildPresenter(GetMessageUseCase getDinnerUseCase ,GetLoginUserUsecase getLoginUserUsecase) {
        this.getDinnerUseCase = getDinnerUseCase;
        this.mGetLoginUserUsecase = getLoginUserUsecase;

    }

    @Override
    public void attachView(MessageNotifyChildView view) {
        super.attachView(view);
        manager
                .addUsercaseCompoment(new UsecaseCompoment(new GetLoginUserSubscriber(getView()), mGetLoginUserUsecase))
                .addUsercaseCompoment(new UsecaseCompoment(new GetMessageSubscriber(getView()), getDinnerUseCase));

    }

    /**
     * Needs attachView to have run, since it calls getView() to show the loading indicator before
     * delegating.
     */
    public void execute(BaseRequest baseRequest) {
        getView().showOpLoadingIndicator();
        super.execute(baseRequest);
    }


}
