/*
 * Presenter for a gift view that registers two pairings with the inherited manager once a view is
 * attached: a gift subscriber with GetGiftCase and a login-user subscriber with
 * GetLoginUserUsecase. Every request passed to execute first shows the view's loading indicator
 * and is then handed to the base execute.
 */
package com.minenor.dinner.module.hunt.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.minenor.dinner.module.hunt.mvp.view.GetTaGiftView;
import com.minenor.dinner.module.hunt.subscriber.GetGiftSubscriber;
import com.minenor.dinner.module.hunt.usecase.GetGiftCase;
import com.minenor.dinner.module.register.subscriber.GetLoginUserSubscriber;

import javax.inject.Inject;

public class GetTaGiftPresenter extends ExecutePresenter<GetTaGiftView> {
    private GetGiftCase getGiftCase;
    private GetLoginUserUsecase mGetLoginUserUsecase;

    @Inject
    public GetTaGiftPresenter(GetGiftCase getGiftCase, GetLoginUserUsecase mGetLoginUserUsecase) {
        super();
        this.getGiftCase = getGiftCase;
        this.mGetLoginUserUsecase = mGetLoginUserUsecase;
    }

    @Override
    public void attachView(GetTaGiftView view) {
        super.attachView(view);
        manager.addUsercaseCompoment(new UsecaseCompoment<>(new GetGiftSubscriber(getView()), getGiftCase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new GetLoginUserSubscriber(getView()),mGetLoginUserUsecase));
    }

    @Override
    public void execute(BaseRequest request) {
        // The indicator is shown before the base class receives the request; this method does not
        // hide it again.
        getView().showOpLoadingIndicator();
        super.execute(request);
    }
}
