/*
 * Presenter for a charge screen that connects three use cases (get charge, login user and charge)
 * to one ChargeView. On attach, each use case is registered with a subscriber bound to that view.
 * Every execute call shows the operation loading indicator before delegating to the base
 * ExecutePresenter.
 */
package com.minenor.dinner.module.mine.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.domain.base.interactor.GetChargeUsecase;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.minenor.dinner.base.subscriber.GetChargeSubscriber;
import com.minenor.dinner.module.mine.mvp.view.ChargeView;
import com.minenor.dinner.module.mine.subcriber.ChargeSubscriber;
import com.minenor.dinner.module.mine.usecase.ChargeUseCase;
import com.minenor.dinner.module.register.subscriber.GetLoginUserSubscriber;

import javax.inject.Inject;

public class ChargePresenter
        extends ExecutePresenter<ChargeView> {

    private GetChargeUsecase mGetChargeUsecase;
    private ChargeUseCase chargeUseCase;
    private GetLoginUserUsecase mGetLoginUserUsecase;

    /**
     * Dagger supplies the three use cases in this order, which ChargePresenter_Factory follows
     * when it calls this constructor.
     */
    @Inject
    public ChargePresenter(GetChargeUsecase getChargeUsecase, ChargeUseCase chargeUseCase, GetLoginUserUsecase getLoginUserUsecase) {
        mGetChargeUsecase = getChargeUsecase;
        this.chargeUseCase = chargeUseCase;
        this.mGetLoginUserUsecase = getLoginUserUsecase;
    }

    @Override
    public void attachView(ChargeView view) {
        super.attachView(view);
        // The subscribers are created after super.attachView, so they get the view the base class
        // has just taken. A new set is built on every attach.
        this.manager
                .addUsercaseCompoment(new UsecaseCompoment(new GetChargeSubscriber(getView()), mGetChargeUsecase))
                .addUsercaseCompoment(new UsecaseCompoment(new GetLoginUserSubscriber(getView()), mGetLoginUserUsecase))
                .addUsercaseCompoment(new UsecaseCompoment(new ChargeSubscriber(getView()), chargeUseCase))
        ;
    }

    @Override
    public void execute(BaseRequest request) {
        // getView() is dereferenced here before the base execute runs, so a view must already be
        // attached.
        getView().showOpLoadingIndicator();
        super.execute(request);
    }
}
