/*
 * Presenter for an H5View that links five injected use cases to subscribers that report back to
 * the same view. The constructor only stores the use cases. When a view attaches, each use case is
 * paired with its own subscriber, which is built from that view. Each pair is then registered on
 * the inherited manager, so results go to the view that was attached at that moment.
 */
package com.minenor.dinner.base.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.domain.base.interactor.GetChargeUsecase;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.base.interactor.GetOrderInfoUsecase;
import com.selmetix.domain.main.interactor.TokenLoginUsecase;
import com.selmetix.domain.register.interactor.SkipUsecase;
import com.minenor.dinner.base.mvp.view.H5View;
import com.minenor.dinner.base.subscriber.GetChargeSubscriber;
import com.minenor.dinner.base.subscriber.GetOrderInfoSubscriber;
import com.minenor.dinner.module.main.subscriber.TokenLoginUserSubscriber;
import com.minenor.dinner.module.register.subscriber.GetLoginUserSubscriber;
import com.minenor.dinner.module.register.subscriber.SkipSubscriber;

import javax.inject.Inject;

public class H5Presenter extends ExecutePresenter<H5View> {
    private GetLoginUserUsecase mGetLoginUserUsecase;
    private GetChargeUsecase mGetChargeUsecase;
    private GetOrderInfoUsecase mGetOrderInfoUsecase;
    private SkipUsecase mSkipUsecase;
    private TokenLoginUsecase mTokenLoginUsecase;

    /**
     * The generated factory calls this constructor in exactly this parameter order, and this order
     * differs from the order in which the fields are assigned below.
     */
    @Inject
    public H5Presenter(GetLoginUserUsecase getLoginUserUsecase,
                       GetChargeUsecase getChargeUsecase,
                       SkipUsecase skipUsecase,
                       GetOrderInfoUsecase getOrderInfoUsecase,
                       TokenLoginUsecase tokenLoginUsecase) {
        mGetChargeUsecase = getChargeUsecase;
        mSkipUsecase = skipUsecase;
        mGetLoginUserUsecase = getLoginUserUsecase;
        mGetOrderInfoUsecase = getOrderInfoUsecase;
        mTokenLoginUsecase = tokenLoginUsecase;
    }

    @Override
    public void attachView(H5View view) {
        // The superclass call must run first so that getView() returns the newly attached view
        // when the subscribers below are built.
        super.attachView(view);
        // Five pairs are registered through one chained expression, each subscriber capturing the
        // current view. Attaching again builds and adds a fresh set of subscribers.
        manager.addUsercaseCompoment(new UsecaseCompoment<>(new GetChargeSubscriber(getView()), mGetChargeUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new TokenLoginUserSubscriber(getView()), mTokenLoginUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new GetOrderInfoSubscriber(getView()), mGetOrderInfoUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new SkipSubscriber(getView()), mSkipUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new GetLoginUserSubscriber(getView()), mGetLoginUserUsecase));
    }
}
