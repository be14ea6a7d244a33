/*
 * Drives a screen that implements MyDynamicView. Once a view is attached, it registers four use
 * cases with the inherited manager, each paired with a subscriber built around that view: login
 * user, delete dynamic, praise dynamic and MyDynamicUseCase. Every request sent through execute
 * raises the operation loading indicator first.
 */
package com.minenor.dinner.module.dynamic.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.minenor.dinner.module.dynamic.mvp.view.MyDynamicView;
import com.minenor.dinner.module.dynamic.subscriber.DeleteDynamicSubscriber;
import com.minenor.dinner.module.dynamic.subscriber.MyDynamicSubscriber;
import com.minenor.dinner.module.dynamic.subscriber.PraiseDynamicSubscriber;
import com.minenor.dinner.module.dynamic.usecase.DeleteDynamicUseCase;
import com.minenor.dinner.module.dynamic.usecase.MyDynamicUseCase;
import com.minenor.dinner.module.dynamic.usecase.PraiseDynamicUseCase;
import com.minenor.dinner.module.register.subscriber.GetLoginUserSubscriber;

import javax.inject.Inject;

public class MyDynamicPresenter extends ExecutePresenter<MyDynamicView> {

    /**
     * Arrives as the constructor parameter loveUseCase and is registered last in attachView,
     * paired with a MyDynamicSubscriber.
     */
    private MyDynamicUseCase                loveUseCase;
    private PraiseDynamicUseCase            praiseDynamicUseCase;
    private DeleteDynamicUseCase            deleteDynamicUseCase;
    private GetLoginUserUsecase mGetLoginUserUsecase;

    /**
     * MyDynamicPresenter_Factory passes its providers in this parameter order. All four types
     * differ, so a reordering would fail to compile rather than silently swap use cases.
     */
    @Inject
    public MyDynamicPresenter(MyDynamicUseCase loveUseCase, GetLoginUserUsecase mGetLoginUserUsecase, DeleteDynamicUseCase deleteDynamicUseCase ,PraiseDynamicUseCase praiseDynamicUseCase) {
        this.loveUseCase = loveUseCase;
        this.mGetLoginUserUsecase = mGetLoginUserUsecase;
        this.praiseDynamicUseCase = praiseDynamicUseCase;
        this.deleteDynamicUseCase = deleteDynamicUseCase;
    }

    @Override
    public void attachView(MyDynamicView view) {
        // This has to run before the registrations below, because each subscriber is constructed
        // from getView().
        super.attachView(view);
        // Each call adds four more components, and nothing here removes ones added by an earlier
        // attachView.
        manager.addUsercaseCompoment(new UsecaseCompoment<>(new GetLoginUserSubscriber(getView()), mGetLoginUserUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new DeleteDynamicSubscriber(getView()), deleteDynamicUseCase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new PraiseDynamicSubscriber(getView()), praiseDynamicUseCase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new MyDynamicSubscriber(getView()), loveUseCase));


    }


    @Override
    public void execute(BaseRequest request) {
        // The indicator is raised before the superclass handles the request. If getView() returns
        // null, this line throws NullPointerException, so a view must be attached first.
        this.getView().showOpLoadingIndicator();
        super.execute(request);
    }
}
