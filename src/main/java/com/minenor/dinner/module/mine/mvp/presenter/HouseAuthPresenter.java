/*
 * Presenter that drives a CarAuthView with a CommitHouseAuthUseCase as its commit step. On attach
 * it registers three use case and subscriber pairs with the inherited manager. Each execute shows
 * the view's operation loading indicator before passing the request to the base presenter. Its
 * structure matches JobAuthPresenter, differing only in the commit use case type.
 */
package com.minenor.dinner.module.mine.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.usecase.UploadFileUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.minenor.dinner.module.mine.mvp.view.CarAuthView;
import com.minenor.dinner.module.mine.subcriber.CommitCarSubscriber;
import com.minenor.dinner.module.mine.usecase.CommitHouseAuthUseCase;
import com.minenor.dinner.module.register.subscriber.GetLoginUserSubscriber;
import com.minenor.dinner.module.register.subscriber.UploadFileSubscriber;

import javax.inject.Inject;

public class HouseAuthPresenter extends ExecutePresenter<CarAuthView> {
    /**
     * Holds the CommitHouseAuthUseCase, which attachView pairs with CommitCarSubscriber.
     */
    private CommitHouseAuthUseCase commitCarAuthUseCase;
    private UploadFileUsecase mUploadFileUsecase;
    private GetLoginUserUsecase mGetLoginUserUsecase;
    @Inject
    public HouseAuthPresenter(CommitHouseAuthUseCase commitCarAuthUseCase
            ,UploadFileUsecase uploadFileUsecase,
                              GetLoginUserUsecase getLoginUserUsecase){
        this.commitCarAuthUseCase =commitCarAuthUseCase;
        mGetLoginUserUsecase=getLoginUserUsecase;
        mUploadFileUsecase=uploadFileUsecase;
    }

    @Override
    public void attachView(CarAuthView view) {
        super.attachView(view);
        // Registered in the order commit, upload file, login user, with each subscriber wrapping
        // getView() as read after the base attach; every attach adds three fresh components.
        manager.addUsercaseCompoment(new UsecaseCompoment(new CommitCarSubscriber(getView()), commitCarAuthUseCase))
                .addUsercaseCompoment(new UsecaseCompoment(new UploadFileSubscriber(getView()),mUploadFileUsecase))
                .addUsercaseCompoment(new UsecaseCompoment(new GetLoginUserSubscriber(getView()),mGetLoginUserUsecase));
    }
    @Override
    public void execute(BaseRequest param) {
        // The indicator goes up before delegation, for every request passed in.
        getView().showOpLoadingIndicator();
        super.execute(param);
    }

}
