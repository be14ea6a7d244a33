/*
 * Presenter for the car authentication screen that connects four use cases (commit car auth, file
 * upload, brand lookup and login user) to one CarAuthView. When the view is attached, each use
 * case is registered with the manager together with a subscriber that reports results back to that
 * view. Each execute call shows the operation loading indicator and then passes the request to the
 * base ExecutePresenter. The view must be attached before execute runs, because both steps read
 * getView().
 */
package com.minenor.dinner.module.mine.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.usecase.UploadFileUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.minenor.dinner.module.mine.mvp.view.CarAuthView;
import com.minenor.dinner.module.mine.subcriber.CommitCarSubscriber;
import com.minenor.dinner.module.mine.subcriber.GetBrandSubscriber;
import com.minenor.dinner.module.mine.usecase.CommitCarAuthUseCase;
import com.minenor.dinner.module.mine.usecase.GetBrandUseCase;
import com.minenor.dinner.module.register.subscriber.GetLoginUserSubscriber;
import com.minenor.dinner.module.register.subscriber.UploadFileSubscriber;

import javax.inject.Inject;

public class CarAuthPresenter extends ExecutePresenter<CarAuthView> {

    private CommitCarAuthUseCase commitCarAuthUseCase;
    private GetBrandUseCase getBrandUseCase;
    private UploadFileUsecase mUploadFileUsecase;
    private GetLoginUserUsecase mGetLoginUserUsecase;

    /**
     * Dagger supplies all four use cases. The parameter order (commit, upload, brand, login)
     * differs from the field order, and CarAuthPresenter_Factory passes them in this parameter
     * order.
     */
    @Inject
    public CarAuthPresenter(CommitCarAuthUseCase commitCarAuthUseCase,UploadFileUsecase usecase, GetBrandUseCase getBrandUseCase,GetLoginUserUsecase getLoginUserUsecase) {
        this.getBrandUseCase = getBrandUseCase;
        this.commitCarAuthUseCase = commitCarAuthUseCase;
        this.mGetLoginUserUsecase = getLoginUserUsecase;
        this.mUploadFileUsecase = usecase;
    }

    @Override
    public void attachView(CarAuthView view) {
        super.attachView(view);
        // The subscribers are built after super.attachView, so each one receives the view the base
        // class has just taken. Every call to attachView creates a fresh set of subscribers.
        this.manager
                .addUsercaseCompoment(new UsecaseCompoment(new CommitCarSubscriber(getView()),commitCarAuthUseCase))
                .addUsercaseCompoment(new UsecaseCompoment(new UploadFileSubscriber(getView()),mUploadFileUsecase))
                .addUsercaseCompoment(new UsecaseCompoment(new GetBrandSubscriber(getView()),getBrandUseCase))
                .addUsercaseCompoment(new UsecaseCompoment(new GetLoginUserSubscriber(getView()),mGetLoginUserUsecase))
        ;
    }

    @Override
    public void execute(BaseRequest request) {
        // The indicator is shown before super.execute so that it is already visible while the base
        // class handles the request. This line dereferences getView(), so execute needs an
        // attached view.
        getView().showOpLoadingIndicator();
        super.execute(request);
    }
}
