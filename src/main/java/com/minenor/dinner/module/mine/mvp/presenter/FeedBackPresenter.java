/*
 * Presenter for a feedback screen that connects three use cases (feedback, file upload and login
 * user) to one FeedBackView. Attaching the view registers each use case with a subscriber bound to
 * it. Every execute call shows the operation loading indicator and then delegates to the base
 * ExecutePresenter.
 */
package com.minenor.dinner.module.mine.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.usecase.UploadFileUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.minenor.dinner.module.mine.mvp.view.FeedBackView;
import com.minenor.dinner.module.mine.subcriber.FeedBackSubscriber;
import com.minenor.dinner.module.mine.usecase.FeedBackUseCase;
import com.minenor.dinner.module.register.subscriber.GetLoginUserSubscriber;
import com.minenor.dinner.module.register.subscriber.UploadFileSubscriber;

import javax.inject.Inject;

public class FeedBackPresenter
        extends ExecutePresenter<FeedBackView> {

    private FeedBackUseCase feedBackUseCase;
    private UploadFileUsecase mUploadFileUsecase;
    private GetLoginUserUsecase mGetLoginUserUsecase;

    /**
     * The upload use case comes first in the parameter list, although it is declared second among
     * the fields.
     */
    @Inject
    public FeedBackPresenter(UploadFileUsecase usecase, FeedBackUseCase feedBackUseCase, GetLoginUserUsecase getLoginUserUsecase) {
        this.feedBackUseCase = feedBackUseCase;
        this.mUploadFileUsecase = usecase;
        this.mGetLoginUserUsecase = getLoginUserUsecase;
    }

    @Override
    public void attachView(FeedBackView view) {
        super.attachView(view);
        // These subscribers are built after super.attachView, so they receive the view the base
        // class has just taken. Each attach creates a new set.
        this.manager
                .addUsercaseCompoment(new UsecaseCompoment(new FeedBackSubscriber(getView()), feedBackUseCase))
                .addUsercaseCompoment(new UsecaseCompoment(new UploadFileSubscriber(getView()), mUploadFileUsecase))
                .addUsercaseCompoment(new UsecaseCompoment(new GetLoginUserSubscriber(getView()), mGetLoginUserUsecase))
        ;
    }

    @Override
    public void execute(BaseRequest request) {
        // The loading indicator is shown before super.execute runs. Because getView() is
        // dereferenced here, the view must be attached first.
        getView().showOpLoadingIndicator();
        super.execute(request);
    }
}
