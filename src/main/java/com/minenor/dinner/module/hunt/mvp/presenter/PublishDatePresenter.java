/*
 * Presenter for PublishDateView. When a view attaches, it registers five use cases with the
 * inherited manager, each paired with a subscriber constructed from that view. Page info, login
 * user, permission, red pkg and publish date results reach the view through their own subscribers.
 * Before attach, the presenter only holds the injected use cases.
 */
package com.minenor.dinner.module.hunt.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.base.interactor.PermissionUsecase;
import com.selmetix.domain.hunt.interactor.GetRedPkgUsecase;
import com.selmetix.domain.hunt.interactor.PublishDateUsecase;
import com.minenor.dinner.module.hunt.mvp.view.PublishDateView;
import com.minenor.dinner.module.hunt.subscriber.GetPublicPageInfoSubscriber;
import com.minenor.dinner.module.hunt.subscriber.GetRedPkgSubscriber;
import com.minenor.dinner.module.hunt.subscriber.PermissionSubscriber;
import com.minenor.dinner.module.hunt.subscriber.PublishDateSubscriber;
import com.minenor.dinner.module.hunt.usecase.GetPublicPageInfoUseCase;
import com.minenor.dinner.module.register.subscriber.GetLoginUserSubscriber;

import javax.inject.Inject;

public class PublishDatePresenter extends ExecutePresenter<PublishDateView> {

    private GetPublicPageInfoUseCase getPublicPageInfoUseCase;//这里是获取全局配置信息
    private GetLoginUserUsecase mGetLoginUserUsecase;//获取用户详情
    private PublishDateUsecase mPublishDateUsecase;
    private GetRedPkgUsecase mGetRedPkgUsecase;
    private PermissionUsecase mPermissionUsecase;

    /**
     * Dagger calls this with the five use cases. They are stored here and wired to subscribers
     * only in attachView.
     */
    @Inject
    public PublishDatePresenter(GetPublicPageInfoUseCase getPublicPageInfoUseCase,
                                GetLoginUserUsecase getLoginUserUsecase,
                                PublishDateUsecase publishDateUsecase,
                                GetRedPkgUsecase getRedPkgUsecase,
                                PermissionUsecase permissionUsecase) {
        this.getPublicPageInfoUseCase = getPublicPageInfoUseCase;
        this.mGetLoginUserUsecase = getLoginUserUsecase;
        this.mPublishDateUsecase = publishDateUsecase;
        this.mGetRedPkgUsecase = getRedPkgUsecase;
        this.mPermissionUsecase = permissionUsecase;
    }

    @Override
    public void attachView(PublishDateView view) {
        // The base attach runs first so that getView() in the following lines yields this view for
        // every subscriber.
        super.attachView(view);

        // Unlike ManInviteWomanPresenter, page info goes through the plain
        // GetPublicPageInfoSubscriber. Registration follows the sequence page info, login user,
        // permission, red pkg, with the date publication use case last.
        manager.addUsercaseCompoment(new UsecaseCompoment<>(new GetPublicPageInfoSubscriber(getView()), getPublicPageInfoUseCase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new GetLoginUserSubscriber(getView()), mGetLoginUserUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new PermissionSubscriber(getView()), mPermissionUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new GetRedPkgSubscriber(getView()), mGetRedPkgUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new PublishDateSubscriber(getView()), mPublishDateUsecase));
    }
}
