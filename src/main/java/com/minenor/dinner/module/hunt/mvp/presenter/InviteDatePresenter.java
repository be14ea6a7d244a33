/*
 * Presenter for the date-invitation view that takes five use cases through its injected
 * constructor. When a view attaches, it registers each use case with the inherited manager,
 * alongside a subscriber created from that view. The use cases are GetPublicPageInfoUseCase, the
 * logged-in user lookup, PermissionUsecase, GetRedPkgUsecase and InviteDateUsecase. Running them
 * is left to the execute method inherited from ExecutePresenter.
 */
package com.minenor.dinner.module.hunt.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.base.interactor.PermissionUsecase;
import com.selmetix.domain.hunt.interactor.GetRedPkgUsecase;
import com.selmetix.domain.hunt.interactor.InviteDateUsecase;
import com.minenor.dinner.module.hunt.mvp.view.InviteDateView;
import com.minenor.dinner.module.hunt.subscriber.GetPublicPageInfoInviteSubscriber;
import com.minenor.dinner.module.hunt.subscriber.GetRedPkgSubscriber;
import com.minenor.dinner.module.hunt.subscriber.InviteDateSubscriber;
import com.minenor.dinner.module.hunt.subscriber.PermissionSubscriber;
import com.minenor.dinner.module.hunt.usecase.GetPublicPageInfoUseCase;
import com.minenor.dinner.module.register.subscriber.GetLoginUserSubscriber;

import javax.inject.Inject;

public class InviteDatePresenter extends ExecutePresenter<InviteDateView> {
    private GetPublicPageInfoUseCase getPublicPageInfoUseCase;
    private GetLoginUserUsecase mGetLoginUserUsecase;
    private InviteDateUsecase mInviteDateUsecase;
    private GetRedPkgUsecase mGetRedPkgUsecase;
    private PermissionUsecase mPermissionUsecase;

    @Inject
    public InviteDatePresenter(GetPublicPageInfoUseCase getPublicPageInfoUseCase, GetLoginUserUsecase getLoginUserUsecase
            , InviteDateUsecase inviteDateUsecase, GetRedPkgUsecase getRedPkgUsecase, PermissionUsecase permissionUsecase) {
        super();
        this.getPublicPageInfoUseCase = getPublicPageInfoUseCase;
        mGetLoginUserUsecase = getLoginUserUsecase;
        mInviteDateUsecase = inviteDateUsecase;
        mGetRedPkgUsecase = getRedPkgUsecase;
        mPermissionUsecase = permissionUsecase;
    }

    @Override
    public void attachView(InviteDateView view) {
        // This call comes first, so the base class holds the view before getView() is read for the
        // five subscribers below.
        super.attachView(view);
        // Each chained call adds one UsecaseCompoment, coupling a subscriber over the current view
        // with one injected use case. The chain works because addUsercaseCompoment returns an
        // object that accepts the next call.
        manager.addUsercaseCompoment(new UsecaseCompoment<>(new GetPublicPageInfoInviteSubscriber(getView())
                , getPublicPageInfoUseCase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new GetLoginUserSubscriber(getView()), mGetLoginUserUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new PermissionSubscriber(getView()), mPermissionUsecase))
               .addUsercaseCompoment(new UsecaseCompoment<>(new GetRedPkgSubscriber(getView()), mGetRedPkgUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new InviteDateSubscriber(getView()), mInviteDateUsecase));
    }
}
