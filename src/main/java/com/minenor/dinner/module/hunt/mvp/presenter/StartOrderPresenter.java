/*
 * Presenter for StartOrderView. The injected constructor stores five usecases, and attachView
 * pairs each with a subscriber built around the attached view. It adds the five pairs to the
 * inherited manager in one chained expression. The usecases reach the manager only through
 * attachView, so they are registered only after a view has been attached.
 */
package com.minenor.dinner.module.hunt.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.base.interactor.PermissionUsecase;
import com.selmetix.domain.hunt.interactor.GetRedPkgUsecase;
import com.selmetix.domain.hunt.interactor.StartOrderUsecase;
import com.minenor.dinner.module.hunt.mvp.view.StartOrderView;
import com.minenor.dinner.module.hunt.subscriber.GetPublicPageInfoHuntSubscriber;
import com.minenor.dinner.module.hunt.subscriber.GetRedPkgSubscriber;
import com.minenor.dinner.module.hunt.subscriber.PermissionSubscriber;
import com.minenor.dinner.module.hunt.subscriber.StartOrderSubscriber;
import com.minenor.dinner.module.hunt.usecase.GetPublicPageInfoUseCase;
import com.minenor.dinner.module.register.subscriber.GetLoginUserSubscriber;

import javax.inject.Inject;

public class StartOrderPresenter extends ExecutePresenter<StartOrderView> {

    /**
     * Each usecase field is set once in the constructor and read only in attachView.
     */
    private PermissionUsecase mPermissionUsecase;
    private GetPublicPageInfoUseCase getPublicPageInfoUseCase;
    private GetLoginUserUsecase mGetLoginUserUsecase;
    private StartOrderUsecase mStartOrderUsecase;
    private GetRedPkgUsecase mGetRedPkgUsecase;

    @Inject
    public StartOrderPresenter(PermissionUsecase permissionUsecase,
                               GetPublicPageInfoUseCase getPublicPageInfoUseCase,
                               GetLoginUserUsecase getLoginUserUsecase,
                               StartOrderUsecase startOrderUsecase,
                               GetRedPkgUsecase getRedPkgUsecase) {
        // The five parameters all have different types. If the factory passed arguments in the
        // wrong order, the code would fail to compile rather than silently swap usecases.
        this.mPermissionUsecase = permissionUsecase;
        this.getPublicPageInfoUseCase = getPublicPageInfoUseCase;
        this.mGetLoginUserUsecase = getLoginUserUsecase;
        this.mStartOrderUsecase = startOrderUsecase;
        this.mGetRedPkgUsecase = getRedPkgUsecase;
    }

    // Registers each usecase with the subscriber that delivers its result to the view.
    @Override
    public void attachView(StartOrderView view) {
        // The base attachView must run before the subscribers are built, because each subscriber
        // is given the result of getView().
        super.attachView(view);
        // addUsercaseCompoment returns an object that accepts the next add, which lets all five
        // registrations chain. The order here differs from the constructor's: GetRedPkgUsecase is
        // added before StartOrderUsecase.
        manager.addUsercaseCompoment(new UsecaseCompoment<>(new PermissionSubscriber(getView()), mPermissionUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new GetPublicPageInfoHuntSubscriber(getView()), getPublicPageInfoUseCase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new GetLoginUserSubscriber(getView()), mGetLoginUserUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new GetRedPkgSubscriber(getView()), mGetRedPkgUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new StartOrderSubscriber(getView()), mStartOrderUsecase));
    }
}
