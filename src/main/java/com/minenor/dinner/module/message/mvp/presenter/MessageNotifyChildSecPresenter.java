/*
 * Presenter for MessageNotifyChildSecView that, on attach, registers two use cases with the
 * inherited manager: the login-user lookup and GetMessageSecUseCase, each paired with a subscriber
 * bound to the view. execute shows a loading indicator and then delegates to ExecutePresenter, but
 * only while a view is attached.
 */
package com.minenor.dinner.module.message.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.minenor.dinner.module.message.mvp.view.MessageNotifyChildSecView;
import com.minenor.dinner.module.message.subcriber.GetPushMessageSubscriber;
import com.minenor.dinner.module.message.usecase.GetMessageSecUseCase;
import com.minenor.dinner.module.register.subscriber.GetLoginUserSubscriber;

import javax.inject.Inject;

public class MessageNotifyChildSecPresenter extends ExecutePresenter<MessageNotifyChildSecView> {
    private GetMessageSecUseCase getDinnerUseCase;

    private GetLoginUserUsecase mGetLoginUserUsecase;

    @Inject
    public MessageNotifyChildSecPresenter(GetMessageSecUseCase getDinnerUseCase, GetLoginUserUsecase getLoginUserUsecase) {
        this.getDinnerUseCase = getDinnerUseCase;
        mGetLoginUserUsecase = getLoginUserUsecase;
    }

    @Override
    public void attachView(MessageNotifyChildSecView view) {
        super.attachView(view);
        // Runs after super.attachView so that getView() yields the view just attached, which both
        // subscribers keep for reporting results.
        manager.addUsercaseCompoment(new UsecaseCompoment<>(new GetLoginUserSubscriber(getView()), mGetLoginUserUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new GetPushMessageSubscriber(getView()), getDinnerUseCase));
    }

    @Override
    public void execute(BaseRequest request) {
        // With no view attached, the request is dropped: no indicator is shown and super.execute
        // is not called.
        if (isViewAttached()) {
            getView().showOpLoadingIndicator();
            super.execute(request);
        }
    }


}
