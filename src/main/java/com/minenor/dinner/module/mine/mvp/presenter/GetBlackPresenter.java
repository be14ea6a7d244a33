/*
 * Presenter for the black list screen. When a view is attached, it registers three use case and
 * subscriber pairs with the inherited manager, and each subscriber wraps the attached
 * BlackListView. Each execute call shows the view's operation loading indicator and then hands the
 * request to the base presenter.
 */
package com.minenor.dinner.module.mine.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.minenor.dinner.module.mine.mvp.view.BlackListView;
import com.minenor.dinner.module.mine.subcriber.GetBlackListSubscriber;
import com.minenor.dinner.module.mine.subcriber.RemoveBlackListSubscriber;
import com.minenor.dinner.module.mine.usecase.BlackUseCase;
import com.minenor.dinner.module.mine.usecase.RemoveBlackUseCase;
import com.minenor.dinner.module.register.subscriber.GetLoginUserSubscriber;

import javax.inject.Inject;

public class GetBlackPresenter extends ExecutePresenter<BlackListView>{

    private BlackUseCase blackUseCase;
    private RemoveBlackUseCase removeBlackUseCase;
    private GetLoginUserUsecase mGetLoginUserUsecase;

    @Inject
    public GetBlackPresenter(RemoveBlackUseCase removeBlackUseCase,
                             BlackUseCase blackUseCase,
                             GetLoginUserUsecase getLoginUserUsecase){
        this.blackUseCase=blackUseCase;
        this.removeBlackUseCase=removeBlackUseCase;
        mGetLoginUserUsecase=getLoginUserUsecase;
    }

    @Override
    public void attachView(BlackListView view) {
        super.attachView(view);
        // The base attach runs first, and each subscriber then receives getView() as it stands
        // after that call. Each attach builds three fresh subscribers and adds them in this order:
        // login user, remove from list, load list.
        manager.addUsercaseCompoment(new UsecaseCompoment(new GetLoginUserSubscriber(getView()), mGetLoginUserUsecase))
                .addUsercaseCompoment(new UsecaseCompoment(new RemoveBlackListSubscriber(getView()),removeBlackUseCase))
                .addUsercaseCompoment(new UsecaseCompoment(new GetBlackListSubscriber(getView()),blackUseCase));
    }

    @Override
    public void execute(BaseRequest param) {
        // The indicator is shown before delegating, for any request passed in.
        getView().showOpLoadingIndicator();
        super.execute(param);
    }

}
