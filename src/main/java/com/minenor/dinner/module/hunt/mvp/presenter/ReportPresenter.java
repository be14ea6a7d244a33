/*
 * Presenter for ReportView that stores three injected use cases: the report, the logged-in user
 * and file upload. When a view attaches, it registers each use case with the inherited manager
 * together with a subscriber for that view.
 */
package com.minenor.dinner.module.hunt.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UploadFileUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.hunt.interactor.ReportUsecase;
import com.minenor.dinner.module.hunt.mvp.view.ReportView;
import com.minenor.dinner.module.hunt.subscriber.ReportSubscriber;
import com.minenor.dinner.module.register.subscriber.GetLoginUserSubscriber;
import com.minenor.dinner.module.register.subscriber.UploadFileSubscriber;

import javax.inject.Inject;

public class ReportPresenter extends ExecutePresenter<ReportView> {

    private UploadFileUsecase mUploadFileUsecase;
    private ReportUsecase mReportUsecase;
    private GetLoginUserUsecase mGetLoginUserUsecase;


    /**
     * Dagger passes the upload, report and login user use cases; nothing is wired until
     * attachView.
     */
    @Inject
    public ReportPresenter(UploadFileUsecase uploadFileUsecase, ReportUsecase reportUsecase, GetLoginUserUsecase getLoginUserUsecase) {
        mUploadFileUsecase = uploadFileUsecase;
        mReportUsecase = reportUsecase;
        mGetLoginUserUsecase = getLoginUserUsecase;
    }

    @Override
    public void attachView(ReportView view) {
        // Runs before the registrations so that getView() supplies the newly attached view to all
        // three subscribers.
        super.attachView(view);
        // UploadFileSubscriber and GetLoginUserSubscriber come from the register module, while
        // ReportSubscriber comes from the hunt module.
        manager.addUsercaseCompoment(new UsecaseCompoment<>(
                new ReportSubscriber(getView()), mReportUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(
                        new GetLoginUserSubscriber(getView()), mGetLoginUserUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(
                        new UploadFileSubscriber(getView()), mUploadFileUsecase));
    }
}
