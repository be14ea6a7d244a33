/*
 * Presenter for editing a dinner date that connects four use cases (public page info, login user,
 * edit dinner and red package) to one EditDateView. Attaching the view registers each use case
 * with a subscriber bound to it. The class has no execute override, so requests reach
 * ExecutePresenter.execute unchanged and this class shows no loading indicator of its own.
 */
package com.minenor.dinner.module.mine.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.hunt.interactor.GetRedPkgUsecase;
import com.minenor.dinner.module.hunt.subscriber.GetRedPkgSubscriber;
import com.minenor.dinner.module.hunt.usecase.GetPublicPageInfoUseCase;
import com.minenor.dinner.module.mine.mvp.view.EditDateView;
import com.minenor.dinner.module.mine.subcriber.EditDinnerSubscriber;
import com.minenor.dinner.module.mine.subcriber.GetPublicPageInfoEditDateSubscriber;
import com.minenor.dinner.module.mine.usecase.EditDinnerUseCase;
import com.minenor.dinner.module.register.subscriber.GetLoginUserSubscriber;

import javax.inject.Inject;

public class EditDatePresenter
        extends ExecutePresenter<EditDateView> {

    private GetPublicPageInfoUseCase getPublicPageInfoUseCase;
    private EditDinnerUseCase editDinnerUseCase;
    private GetLoginUserUsecase mGetLoginUserUsecase;
    private GetRedPkgUsecase mGetRedPkgUsecase;

    /**
     * The parameter order (page info, login user, red package, edit dinner) differs from the field
     * order. EditDatePresenter_Factory follows this parameter order.
     */
    @Inject
    public EditDatePresenter(GetPublicPageInfoUseCase getPublicPageInfoUseCase,
                             GetLoginUserUsecase getLoginUserUsecase,
                             GetRedPkgUsecase getRedPkgUsecase,
                             EditDinnerUseCase editDinnerUseCase) {
        this.getPublicPageInfoUseCase = getPublicPageInfoUseCase;
        this.editDinnerUseCase = editDinnerUseCase;
        this.mGetLoginUserUsecase = getLoginUserUsecase;
        this.mGetRedPkgUsecase = getRedPkgUsecase;
    }

    @Override
    public void attachView(EditDateView view) {
        super.attachView(view);
        // The page info use case is paired with GetPublicPageInfoEditDateSubscriber, which is
        // built from the view like the other three subscribers. All four are created after
        // super.attachView, and a new set is built on every attach.
        this.manager
                .addUsercaseCompoment(new UsecaseCompoment(new GetPublicPageInfoEditDateSubscriber(getView()), getPublicPageInfoUseCase))
                .addUsercaseCompoment(new UsecaseCompoment(new GetLoginUserSubscriber(getView()), mGetLoginUserUsecase))
                .addUsercaseCompoment(new UsecaseCompoment(new EditDinnerSubscriber(getView()), editDinnerUseCase))
                .addUsercaseCompoment(new UsecaseCompoment(new GetRedPkgSubscriber(getView()), mGetRedPkgUsecase))
        ;
    }
}
