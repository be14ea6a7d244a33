/*
 * Drives a screen implementing PublicDynamicView. attachView registers four use case and
 * subscriber pairs with the inherited manager: GetAroundUseCase, PublicDynamicUseCase, login user
 * and file upload. execute raises the operation loading indicator before passing each request to
 * the superclass.
 */
package com.minenor.dinner.module.dynamic.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.usecase.UploadFileUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.minenor.dinner.module.dynamic.mvp.view.PublicDynamicView;
import com.minenor.dinner.module.dynamic.subscriber.GetArroundAdressSubscriber;
import com.minenor.dinner.module.dynamic.subscriber.PublicDynamicSubscriber;
import com.minenor.dinner.module.dynamic.usecase.GetAroundUseCase;
import com.minenor.dinner.module.dynamic.usecase.PublicDynamicUseCase;
import com.minenor.dinner.module.register.subscriber.GetLoginUserSubscriber;
import com.minenor.dinner.module.register.subscriber.UploadFileSubscriber;

import javax.inject.Inject;

public class PublicDynamicPresenter extends ExecutePresenter<PublicDynamicView> {

    private GetAroundUseCase        getAroundUseCase;
    private PublicDynamicUseCase    publicDynamicUseCase;
    private GetLoginUserUsecase     mGetLoginUserUsecase;
    private UploadFileUsecase       mUploadFileUsecase;

    /**
     * The parameter named usecase is stored as mUploadFileUsecase. PublicDynamicPresenter_Factory
     * supplies arguments in exactly this order.
     */
    @Inject
    public PublicDynamicPresenter(GetAroundUseCase getAroundUseCase,UploadFileUsecase usecase,PublicDynamicUseCase publicDynamicUseCase, GetLoginUserUsecase getLoginUserUsecase) {
        this.getAroundUseCase = getAroundUseCase;
        this.publicDynamicUseCase = publicDynamicUseCase;
        this.mUploadFileUsecase = usecase;
        this.mGetLoginUserUsecase = getLoginUserUsecase;
    }

    @Override
    public void attachView(PublicDynamicView view) {
        // Must come before the registrations, since every subscriber is built from getView().
        super.attachView(view);

        // Four components are added per call, and a repeated attachView would add each pair again
        // because nothing here removes them.
        manager.addUsercaseCompoment(new UsecaseCompoment<>(new GetArroundAdressSubscriber(getView()), getAroundUseCase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new PublicDynamicSubscriber(getView()), publicDynamicUseCase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new GetLoginUserSubscriber(getView()), mGetLoginUserUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new UploadFileSubscriber(getView()), mUploadFileUsecase));


    }

    @Override
    public void execute(BaseRequest request) {
        // Shown for every request routed through here. With no attached view, a null getView()
        // would throw NullPointerException.
        this.getView().showOpLoadingIndicator();
        super.execute(request);
    }
}
