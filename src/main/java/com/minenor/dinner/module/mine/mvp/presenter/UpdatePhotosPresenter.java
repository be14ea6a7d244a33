/*
 * Connects a MyPhotosView to four use cases: DeletePhotoUseCase, UploadFileUsecase,
 * GetLoginUserUsecase and UploadPhotosUseCase. Each is registered with the inherited manager
 * beside a subscriber built on the attached view. The constructor only stores them, and pairing
 * waits for attachView. Each execute call shows the view's operation-loading indicator before
 * handing the request to the inherited logic.
 */
package com.minenor.dinner.module.mine.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.usecase.UploadFileUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.minenor.dinner.module.mine.mvp.view.MyPhotosView;
import com.minenor.dinner.module.mine.subcriber.DeletePhotoSubscriber;
import com.minenor.dinner.module.mine.subcriber.UpdatePhotosSubscriber;
import com.minenor.dinner.module.mine.usecase.DeletePhotoUseCase;
import com.minenor.dinner.module.mine.usecase.UploadPhotosUseCase;
import com.minenor.dinner.module.register.subscriber.GetLoginUserSubscriber;
import com.minenor.dinner.module.register.subscriber.UploadFileSubscriber;

import javax.inject.Inject;

public class UpdatePhotosPresenter extends ExecutePresenter<MyPhotosView> {
    private DeletePhotoUseCase deletePhotoUseCase;
    private UploadFileUsecase mUploadFileUsecase;
    /**
     * Paired with UpdatePhotosSubscriber, not with the UploadFileSubscriber used for
     * mUploadFileUsecase.
     */
    private UploadPhotosUseCase uploadPhotosUseCase;
    private GetLoginUserUsecase mGetLoginUserUsecase;

    @Inject
    public UpdatePhotosPresenter(DeletePhotoUseCase deletePhotoUseCase, UploadFileUsecase usecase, UploadPhotosUseCase uploadPhotosUseCase, GetLoginUserUsecase getLoginUserUsecase) {
        this.deletePhotoUseCase = deletePhotoUseCase;
        mUploadFileUsecase = usecase;
        this.uploadPhotosUseCase = uploadPhotosUseCase;
        mGetLoginUserUsecase = getLoginUserUsecase;
    }

    @Override
    public void attachView(MyPhotosView view) {
        super.attachView(view);
        // super.attachView(view) runs first, and each subscriber is handed getView() from that
        // point. The four pairs are chained on the value each addUsercaseCompoment call returns.
        manager.addUsercaseCompoment(new UsecaseCompoment<>(new DeletePhotoSubscriber(getView()), deletePhotoUseCase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new UploadFileSubscriber(getView()), mUploadFileUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new GetLoginUserSubscriber(getView()), mGetLoginUserUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new UpdatePhotosSubscriber(getView()), uploadPhotosUseCase));
    }

    @Override
    public void execute(BaseRequest request) {
        // Shown before delegating. Because getView() is used without a check, execute needs a view
        // to be attached.
        getView().showOpLoadingIndicator();
        super.execute(request);
    }
}
