/*
 * Presenter for ManHuntView. On attach it registers two use case and subscriber pairs with the
 * inherited manager: the woman hunt page use case and the login user use case, each reporting its
 * results to the attached view.
 */
package com.minenor.dinner.module.hunt.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.hunt.interactor.WomanHuntPageUsecase;
import com.minenor.dinner.module.hunt.mvp.view.ManHuntView;
import com.minenor.dinner.module.hunt.subscriber.WomanHuntPageUsecaseSubscriber;
import com.minenor.dinner.module.register.subscriber.GetLoginUserSubscriber;

import javax.inject.Inject;

public class ManHuntPresenter extends ExecutePresenter<ManHuntView> {


    private WomanHuntPageUsecase mWomanHuntPageUsecase;
    private GetLoginUserUsecase mGetLoginUserUsecase;

    @Inject
    public ManHuntPresenter(WomanHuntPageUsecase mWomanHuntPageUsecase, GetLoginUserUsecase mGetLoginUserUsecase) {

        this.mWomanHuntPageUsecase = mWomanHuntPageUsecase;
        this.mGetLoginUserUsecase = mGetLoginUserUsecase;

    }

    @Override
    public void attachView(ManHuntView view) {
        // Runs first so that getView() below returns this view when the subscribers are built.
        super.attachView(view);

        // Each UsecaseCompoment binds a subscriber that holds the view to the use case it listens
        // to. The calls chain because addUsercaseCompoment returns something that accepts the next
        // addition.
        manager.addUsercaseCompoment(new UsecaseCompoment<>(new WomanHuntPageUsecaseSubscriber(getView()), mWomanHuntPageUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new GetLoginUserSubscriber(getView()), mGetLoginUserUsecase));
    }
}
