/*
 * Wires a SaveVideoView to three use cases. When a view is attached, GetLoginUserUsecase,
 * SaveVideoUseCase and UploadFileUsecase are each registered with the inherited manager, paired
 * with a subscriber built on that view. The @Inject constructor only stores the use cases until
 * attachView pairs them. Requests go through the inherited execute unchanged, with no loading
 * indicator shown first.
 */
package com.minenor.dinner.module.mine.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UploadFileUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.minenor.dinner.module.mine.mvp.view.SaveVideoView;
import com.minenor.dinner.module.mine.subcriber.SaveVideoSubscriber;
import com.minenor.dinner.module.mine.usecase.SaveVideoUseCase;
import com.minenor.dinner.module.register.subscriber.GetLoginUserSubscriber;
import com.minenor.dinner.module.register.subscriber.UploadFileSubscriber;

import javax.inject.Inject;

public class SaveVideoPresenter extends ExecutePresenter<SaveVideoView> {
    private UploadFileUsecase mUploadFileUsecase;
    /**
     * Holds the SaveVideoUseCase despite its name, and attachView pairs it with
     * SaveVideoSubscriber.
     */
    private SaveVideoUseCase modifyUseCase;
    private GetLoginUserUsecase mGetLoginUserUsecase;

    @Inject
    public SaveVideoPresenter(UploadFileUsecase usecase, SaveVideoUseCase mineUseCase, GetLoginUserUsecase getLoginUserUsecase) {
        mUploadFileUsecase = usecase;
        modifyUseCase = mineUseCase;
        mGetLoginUserUsecase = getLoginUserUsecase;
    }

    @Override
    public void attachView(SaveVideoView view) {
        super.attachView(view);
        // getView() is read only after super.attachView(view) has run, and each subscriber gets
        // that view so the results of its use case go to the attached screen.
        manager.addUsercaseCompoment(new UsecaseCompoment<>(new GetLoginUserSubscriber(getView()), mGetLoginUserUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new SaveVideoSubscriber(getView()), modifyUseCase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new UploadFileSubscriber(getView()), mUploadFileUsecase));
    }


}
