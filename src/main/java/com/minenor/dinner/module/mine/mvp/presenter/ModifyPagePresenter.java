/*
 * Presenter for the profile edit screen that wires four use cases to subscribers when a view is
 * attached: location, file upload, login user lookup and profile data change. It overrides execute
 * so the view shows its operation loading indicator before the base class runs any request.
 */
package com.minenor.dinner.module.mine.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.usecase.UploadFileUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.base.interactor.LocationUsecase;
import com.minenor.dinner.module.mine.mvp.view.ModifyView;
import com.minenor.dinner.module.mine.subcriber.ModifyDataSubscriber;
import com.minenor.dinner.module.mine.usecase.ModifyUseCase;
import com.minenor.dinner.module.register.subscriber.GetLoginUserSubscriber;
import com.minenor.dinner.module.register.subscriber.LocationSubscriber;
import com.minenor.dinner.module.register.subscriber.UploadFileSubscriber;

import javax.inject.Inject;

public class ModifyPagePresenter extends ExecutePresenter<ModifyView> {
    private UploadFileUsecase mUploadFileUsecase;
    private GetLoginUserUsecase mGetLoginUserUsecase;
    private ModifyUseCase modifyUseCase;
    private LocationUsecase mLocationUsecase;


    @Inject
    public ModifyPagePresenter(LocationUsecase locationUsecase,UploadFileUsecase usecase, GetLoginUserUsecase getLoginUserUsecase,ModifyUseCase modifyUseCase) {
        mUploadFileUsecase=usecase;
        mGetLoginUserUsecase=getLoginUserUsecase;
        this.modifyUseCase=modifyUseCase;
        mLocationUsecase=locationUsecase;
    }

    @Override
    public void attachView(ModifyView view) {
        super.attachView(view);
        // All four subscribers share the attached view. Registration order is location, upload,
        // login user, then modify data.
        manager.addUsercaseCompoment(new UsecaseCompoment<>(new LocationSubscriber(getView()),mLocationUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new UploadFileSubscriber(getView()),mUploadFileUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new GetLoginUserSubscriber(getView()),mGetLoginUserUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new ModifyDataSubscriber(getView()),modifyUseCase));
    }

    @Override
    public void execute(BaseRequest request) {

        // The indicator is shown for every request, whichever use case it targets, and before
        // super.execute runs. Because getView() is called directly, a view must already be
        // attached when execute is invoked.
        getView().showOpLoadingIndicator();
        super.execute(request);
    }
}
