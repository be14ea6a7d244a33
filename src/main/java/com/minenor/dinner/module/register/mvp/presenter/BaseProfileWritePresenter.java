/*
 * Presenter that receives five use cases through constructor injection and, when a view is
 * attached, registers each with the inherited manager. Each use case is wrapped in a
 * UsecaseCompoment together with a subscriber built from getView(). Nothing is registered before
 * attachView runs, so these pairings exist only once a view has been attached.
 */
package com.minenor.dinner.module.register.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UploadFileUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.base.interactor.LocationUsecase;
import com.selmetix.domain.register.interactor.ProfileEditUsecase;
import com.selmetix.domain.register.interactor.SkipUsecase;
import com.minenor.dinner.module.register.mvp.view.BaseProfileWriteView;
import com.minenor.dinner.module.register.subscriber.GetLoginUserSubscriber;
import com.minenor.dinner.module.register.subscriber.LocationSubscriber;
import com.minenor.dinner.module.register.subscriber.ProfileEditSubscriber;
import com.minenor.dinner.module.register.subscriber.SkipSubscriber;
import com.minenor.dinner.module.register.subscriber.UploadFileSubscriber;

import javax.inject.Inject;

public class BaseProfileWritePresenter extends ExecutePresenter<BaseProfileWriteView> {

    private UploadFileUsecase mUploadFileUsecase;
    private ProfileEditUsecase mProfileEditUsecase;
    private GetLoginUserUsecase mGetLoginUserUsecase;
    private LocationUsecase mLocationUsecase;
    private SkipUsecase mSkipUsecase;

    /**
     * The constructor only stores the use cases; wiring waits for attachView because every
     * subscriber needs the view.
     */
    @Inject
    public BaseProfileWritePresenter(UploadFileUsecase usecase, ProfileEditUsecase profileEditUsecase, GetLoginUserUsecase getLoginUserUsecase
            , LocationUsecase locationUsecase, SkipUsecase skipUsecase) {
        this.mUploadFileUsecase = usecase;
        this.mProfileEditUsecase = profileEditUsecase;
        this.mGetLoginUserUsecase = getLoginUserUsecase;
        this.mLocationUsecase = locationUsecase;
        this.mSkipUsecase = skipUsecase;
    }

    @Override
    public void attachView(BaseProfileWriteView view) {
        // Runs before the registrations so that the subscribers below are built only after the
        // base class has handled the new view.
        super.attachView(view);
        // Chains five registrations, one per injected use case, and each gets its own subscriber
        // built from the same view. The upload, skip, location, login-user and profile-edit
        // pairings are added in that order.
        manager.addUsercaseCompoment(new UsecaseCompoment<>(new UploadFileSubscriber(getView()), mUploadFileUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new SkipSubscriber(getView()), mSkipUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new LocationSubscriber(getView()), mLocationUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new GetLoginUserSubscriber(getView()), mGetLoginUserUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new ProfileEditSubscriber(getView()), mProfileEditUsecase));
    }
}
