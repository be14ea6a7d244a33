/*
 * Presenter for the gift list screen. Attaching a view registers a gift fetch use case with
 * GetGiftSubscriber and a login user lookup with GetLoginUserSubscriber. Its execute shows the
 * view's loading indicator before handing each request to the base class.
 */
package com.minenor.dinner.module.mine.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.minenor.dinner.module.mine.mvp.view.MyGiftView;
import com.minenor.dinner.module.mine.subcriber.GetGiftSubscriber;
import com.minenor.dinner.module.mine.usecase.GetGiftUseCase;
import com.minenor.dinner.module.register.subscriber.GetLoginUserSubscriber;

import javax.inject.Inject;

public class MyGiftPresenter extends ExecutePresenter<MyGiftView> {
   GetLoginUserUsecase mGetLoginUserUsecase;
   GetGiftUseCase getGiftUseCase;

    /**
     * The constructor takes the gift use case before the login user use case, the reverse of the
     * field order.
     */
    @Inject
    public MyGiftPresenter(GetGiftUseCase getGiftUseCase,GetLoginUserUsecase getLoginUserUsecase){
        mGetLoginUserUsecase=getLoginUserUsecase;
        this.getGiftUseCase = getGiftUseCase;
    }

    @Override
    public void attachView(MyGiftView view) {
        super.attachView(view);
        manager.addUsercaseCompoment(new UsecaseCompoment<>(new GetGiftSubscriber(getView()),getGiftUseCase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new GetLoginUserSubscriber(getView()),mGetLoginUserUsecase));
    }
    @Override
    public void execute(BaseRequest request) {

        // The indicator is shown for every request before super.execute, so a view must already be
        // attached when execute is called.
        getView().showOpLoadingIndicator();
        super.execute(request);
    }
}
