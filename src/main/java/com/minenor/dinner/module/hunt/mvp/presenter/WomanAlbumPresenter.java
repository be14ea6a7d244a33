/*
 * Presenter for the album screen. It holds three usecases: login user, photo viewing and
 * permission. When a WomanAlbumView is attached, it pairs each usecase with a subscriber bound to
 * that view and registers the pairs with the inherited manager.
 */
package com.minenor.dinner.module.hunt.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.base.interactor.PermissionUsecase;
import com.selmetix.domain.hunt.interactor.LookPhotoUsecase;
import com.minenor.dinner.module.hunt.mvp.view.WomanAlbumView;
import com.minenor.dinner.module.hunt.subscriber.LookPhotoSubscriber;
import com.minenor.dinner.module.hunt.subscriber.PermissionSubscriber;
import com.minenor.dinner.module.register.subscriber.GetLoginUserSubscriber;

import javax.inject.Inject;

public class WomanAlbumPresenter extends ExecutePresenter<WomanAlbumView> {
    private PermissionUsecase mPermissionUsecase;
    private GetLoginUserUsecase mGetLoginUserUsecase;
    private LookPhotoUsecase mLookPhotoUsecase;

    @Inject
    public WomanAlbumPresenter(PermissionUsecase permissionUsecase, GetLoginUserUsecase getLoginUserUsecase, LookPhotoUsecase lookPhotoUsecase) {
        mPermissionUsecase = permissionUsecase;
        mGetLoginUserUsecase = getLoginUserUsecase;
        mLookPhotoUsecase = lookPhotoUsecase;
    }

    /**
     * super.attachView runs before getView() is read for the subscribers. Every call to this
     * method builds and registers a new set of three components.
     */
    @Override
    public void attachView(WomanAlbumView womanAlbumView) {
        super.attachView(womanAlbumView);
        manager.addUsercaseCompoment(new UsecaseCompoment(new GetLoginUserSubscriber(getView()), mGetLoginUserUsecase))
                .addUsercaseCompoment(new UsecaseCompoment(new LookPhotoSubscriber(getView()), mLookPhotoUsecase))
                .addUsercaseCompoment(new UsecaseCompoment(new PermissionSubscriber(getView()), mPermissionUsecase));
    }
}
