/*
 * Presenter for ManInviteWomanView that keeps five injected use cases. When a view attaches, it
 * registers each use case with the inherited manager, paired with a subscriber built around that
 * view. The pairs cover page info, the logged-in user, permission, red pkg and the invitation
 * itself. Results of each use case flow back to the view through their own subscriber.
 */
package com.minenor.dinner.module.hunt.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.base.interactor.PermissionUsecase;
import com.selmetix.domain.hunt.interactor.GetRedPkgUsecase;
import com.selmetix.domain.hunt.interactor.ManInviteWomanUsecase;
import com.minenor.dinner.module.hunt.mvp.view.ManInviteWomanView;
import com.minenor.dinner.module.hunt.subscriber.GetPublicPageInfoInviteManSubscriber;
import com.minenor.dinner.module.hunt.subscriber.GetRedPkgSubscriber;
import com.minenor.dinner.module.hunt.subscriber.ManInviteWomanSubscriber;
import com.minenor.dinner.module.hunt.subscriber.PermissionSubscriber;
import com.minenor.dinner.module.hunt.usecase.GetPublicPageInfoUseCase;
import com.minenor.dinner.module.register.subscriber.GetLoginUserSubscriber;

import javax.inject.Inject;

public class ManInviteWomanPresenter extends ExecutePresenter<ManInviteWomanView> {

    private GetLoginUserUsecase mGetLoginUserUsecase;
    private GetPublicPageInfoUseCase getPublicPageInfoUseCase;//这里是获取全局配置信息
    private ManInviteWomanUsecase mManInviteWomanUsecase;
    private GetRedPkgUsecase mGetRedPkgUsecase;
    private PermissionUsecase mPermissionUsecase;

    /**
     * Dagger supplies these five use cases. The constructor only stores them, and nothing is
     * registered until attachView.
     */
    @Inject
    public ManInviteWomanPresenter(GetPublicPageInfoUseCase getPublicPageInfoUseCase,
                                   GetLoginUserUsecase getLoginUserUsecase,
                                   ManInviteWomanUsecase manInviteWomanUsecase,
                                   GetRedPkgUsecase getRedPkgUsecase,
                                   PermissionUsecase permissionUsecase) {

        mGetLoginUserUsecase = getLoginUserUsecase;
        this.getPublicPageInfoUseCase = getPublicPageInfoUseCase;
        mManInviteWomanUsecase = manInviteWomanUsecase;
        mGetRedPkgUsecase = getRedPkgUsecase;
        mPermissionUsecase = permissionUsecase;
    }

    @Override
    public void attachView(ManInviteWomanView view) {
        // Called before getView() is used, so each subscriber receives the view just attached.
        super.attachView(view);

        // The page info use case is paired with GetPublicPageInfoInviteManSubscriber rather than
        // the GetPublicPageInfoSubscriber that PublishDatePresenter uses, so its results reach the
        // view through the invite-specific handler. The other pairs follow the same order as in
        // that presenter, ending with ManInviteWomanUsecase instead of the publish use case.
        manager.addUsercaseCompoment(new UsecaseCompoment<>(
                new GetPublicPageInfoInviteManSubscriber(getView()), getPublicPageInfoUseCase)).addUsercaseCompoment(
                new UsecaseCompoment<>(
                        new GetLoginUserSubscriber(getView()), mGetLoginUserUsecase)).addUsercaseCompoment(
                new UsecaseCompoment<>(new PermissionSubscriber(getView()), mPermissionUsecase)).addUsercaseCompoment(
                new UsecaseCompoment<>(
                        new GetRedPkgSubscriber(getView()), mGetRedPkgUsecase)).addUsercaseCompoment(
                new UsecaseCompoment<>(
                        new ManInviteWomanSubscriber(getView()), mManInviteWomanUsecase));

    }
}
